/*
 * Binds image strings to banner pages. The library inflates the layout named by the layout id,
 * hands that view to the holder factory, then passes each page's string to the bind step. An
 * optional corner radius, fixed at construction, is applied to every page.
 */
package com.obvario.nnzwyh.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.media2.AppHelper;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.databinding.ItemHomeBannerBinding;

public final class HomeBannerAdapter extends BaseBannerAdapter<String> {

    /**
     * Null keeps the corner radius that the page layout declares; any value overrides it on each
     * bind.
     */
    public final Integer radius;

    public HomeBannerAdapter() {
        this(null);
    }

    public HomeBannerAdapter(Integer radius) {
        this.radius = radius;
    }

    @Override
    public void bindData(BaseViewHolder holder, String data, int position, int pageSize) {
        if (holder != null && holder instanceof VH) {
            if (radius != null) {
                ((VH) holder).binding.shadowLayout.setCornerRadius(radius);
            }
            AppCompatImageView ivCover = ((VH) holder).binding.image;
            AppHelper.loadImage(ivCover, data, R.color.color_c5c5c5);
        }
    }

    @Override
    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new VH(ItemHomeBannerBinding.bind(itemView));
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type maps to this one page layout, so the binding made in the holder factory
        // always matches the inflated view.
        return R.layout.item_home_banner;
    }

    public static final class VH extends BaseViewHolder<String> {
        public final ItemHomeBannerBinding binding;

        public VH(@NonNull ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
