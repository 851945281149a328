package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemMineOrderBinding;

import app.res.LayoutRes;

/**
 * The item type is Object, and the bind method writes nothing.
 */
public final class MineOrderAdapter extends BaseQuickAdapter<Object, MineOrderAdapter.VH> {
    @Override
    public final RecyclerView.ViewHolder OooO(ViewGroup parent, int viewType, Context context) {
        return new VH(parent);
    }

    @Override
    public final void OooO0oO(RecyclerView.ViewHolder holder, int position, Object item) {
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_mine_order, parent, false));
            // Fails fast when the layout lacks one of its required child views.
            ItemMineOrderBinding.bind(itemView);
        }
    }
}
