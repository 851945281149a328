/*
 * Binds each course entry to one row inflated from item_open_course_video, loading the entry's
 * image into the row's image view with color_c5c5c5 passed to the loader, and setting its title
 * text. BaseQuickAdapter calls onCreateViewHolder to build a VH, then onBindViewHolder with the
 * item for that position.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.databinding.ItemOpenCourseVideoBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

import app.media2.AppHelper;

public final class OpenCourseVideoAdapter extends BaseQuickAdapter<HomeDataResponse.CourseList, OpenCourseVideoAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @Nullable HomeDataResponse.CourseList item) {
        // A null item leaves the row untouched, so a recycled holder keeps the image and title of
        // the course it showed before.
        if (item != null) {
            ShapeableImageView imageView = holder.binding.image;
            AppHelper.loadImage(imageView, item.getImg(), ColorResources.color_c5c5c5);

            holder.binding.titleText.setText(item.getTitle());
        }
    }

    public OpenCourseVideoAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemOpenCourseVideoBinding binding;

        public VH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_open_course_video, parent, false));

            // bind reads the child views out of the already inflated itemView, so the binding and
            // the holder share one view tree.
            binding = ItemOpenCourseVideoBinding.bind(itemView);
        }
    }
}
