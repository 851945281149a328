/*
 * Lists MineApplyResponse entries as item_mine_apply rows, taking the image, title and button text
 * from the response's nested course. onBindViewHolder calls getMyCourse separately for each field.
 * When the course is missing it treats every field as missing, so a row can still render with no
 * course.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemMineApplyBinding;
import com.obvario.nnzwyh.entity.MineApplyResponse;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

import app.media2.AppHelper;

public final class MineApplyAdapter extends BaseQuickAdapter<MineApplyResponse, MineApplyAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, MineApplyResponse item) {
        MineApplyResponse response = (MineApplyResponse) item;
        if (response != null) {
            ItemMineApplyBinding binding = ((VH) holder).binding;
            // With no course, null is passed to loadImage as the image source.
            AppHelper.loadImage(binding.image, response.getMyCourse() != null ? response.getMyCourse().getImg() : null, ColorResources.color_c5c5c5);
            String title = response.getMyCourse() != null ? response.getMyCourse().getTitle() : null;
            // A missing title or course sets an empty string instead of skipping the setter, so a
            // reused row never keeps the previous item's text; a course whose title is null shows
            // a blank subtitleText.
            binding.subtitleText.setText(title != null ? title : "");
            String btnDesc = response.getMyCourse() != null ? response.getMyCourse().getBtnDesc() : null;
            // btnDesc, not the title, fills titleText, with the same empty-string fallback.
            binding.titleText.setText(btnDesc != null ? btnDesc : "");
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMineApplyBinding binding;

        public VH(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_apply, parent, false));
            binding = ItemMineApplyBinding.bind(itemView);
        }
    }
}
