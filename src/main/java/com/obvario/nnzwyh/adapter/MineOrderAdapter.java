/*
 * Supplies item_mine_order rows for a list of arbitrary objects. onBindViewHolder writes nothing,
 * so every row shows the layout exactly as inflated, whatever its item.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemMineOrderBinding;

import com.obvario.nnzwyh.R;

public final class MineOrderAdapter extends BaseQuickAdapter<Object, MineOrderAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, Object item) {
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(ViewGroup parent) {
            // attachToRoot false leaves adding the row to RecyclerView, and the binding created
            // below is not stored in any field.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_order, parent, false));
            // Fails fast when the layout lacks one of its required child views.
            ItemMineOrderBinding.bind(itemView);
        }
    }
}
