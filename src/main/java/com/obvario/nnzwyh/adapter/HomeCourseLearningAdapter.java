/*
 * Binds course entries to list rows that show a cover image and a title. Each view holder inflates
 * and binds its row layout once, and the bind step then reuses those views for every position the
 * row is recycled into.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media2.AppHelper;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.databinding.ItemHomeCourseLearningBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

public final class HomeCourseLearningAdapter extends BaseQuickAdapter<HomeDataResponse.Course, HomeCourseLearningAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, HomeDataResponse.Course item) {
        // A null item skips both updates, so a recycled row keeps the image and title of its
        // previous course.
        if (item != null) {
            ItemHomeCourseLearningBinding binding = holder.binding;
            AppHelper.loadImage(binding.image, item.getImg(), R.color.color_c5c5c5);
            binding.titleText.setText(item.getTitle());
        }
    }

    public HomeCourseLearningAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemHomeCourseLearningBinding binding;

        public VH(@NonNull ViewGroup parent) {
            // Inflating with attach set to false gives the row layout params for the parent while
            // leaving attachment to the RecyclerView.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_course_learning, parent, false));
            binding = ItemHomeCourseLearningBinding.bind(itemView);
        }

    }
}
