/*
 * Feeds list rows from the free lesson marquee layout for items of any type; the bind step changes
 * no view, so each row shows exactly what the layout declares.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.databinding.ItemFreeLessonMarqueeBinding;

public final class FreeLessonMarqueeAdapter extends BaseQuickAdapter<Object, FreeLessonMarqueeAdapter.VH> {
    @Override
    public VH onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, Object item) {
    }

    public FreeLessonMarqueeAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull ViewGroup parent) {
            // The parent supplies the context and layout params, while passing false leaves
            // attaching the row to the RecyclerView, as it requires.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_lesson_marquee, parent, false));
            // Fails if the item layout lacks a required view.
            ItemFreeLessonMarqueeBinding.bind(itemView);
        }

    }
}
