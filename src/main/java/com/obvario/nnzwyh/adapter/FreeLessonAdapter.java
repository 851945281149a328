/*
 * Feeds list rows from the free lesson layout for items of any type; the bind step changes no
 * view, so every row shows the layout's own content.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.databinding.ItemFreeLessonBinding;

public final class FreeLessonAdapter extends BaseQuickAdapter<Object, FreeLessonAdapter.VH> {
    @Override
    public VH onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, Object item) {
    }

    public FreeLessonAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull ViewGroup parent) {
            // Inflating against the parent without attaching gives the row layout params that suit
            // the parent, while leaving the attaching to the RecyclerView itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_lesson, parent, false));
            // Fails if the item layout lacks a required view.
            ItemFreeLessonBinding.bind(itemView);
        }

    }
}
