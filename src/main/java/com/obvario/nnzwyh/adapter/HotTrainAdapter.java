/*
 * Shows CourseList entries as rows of item_hot_train, each with an image from getImg and a title.
 * Each row is inflated once in onCreateViewHolder and refilled in onBindViewHolder whenever it is
 * reused.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemHotTrainBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

import app.media2.AppHelper;

public final class HotTrainAdapter extends BaseQuickAdapter<HomeDataResponse.CourseList, HotTrainAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.CourseList item) {
        HomeDataResponse.CourseList course = (HomeDataResponse.CourseList) item;
        // A null course leaves the row untouched, so a reused row keeps showing its earlier
        // course.
        if (course == null) return;
        ItemHotTrainBinding binding = ((VH) holder).binding;
        AppHelper.loadImage(binding.image, course.getImg(), ColorResources.color_c5c5c5);
        binding.titleText.setText(course.getTitle());
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemHotTrainBinding binding;

        public VH(ViewGroup parent) {
            // bind finds the row's child views in the inflated itemView once, and the holder keeps
            // the result so later binds skip the lookup.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_train, parent, false));
            binding = ItemHotTrainBinding.bind(itemView);
        }
    }
}
