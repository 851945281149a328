/*
 * Feeds one string per page into a banner and loads that string as the page's image. The banner
 * library asks getLayoutId for the page layout and inflates it. It hands the view to
 * createViewHolder, which wraps its binding in a VH, and later calls bindData with each page's
 * string.
 */
package com.obvario.nnzwyh.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.obvario.nnzwyh.databinding.ItemHomeYhFutureBannerBinding;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

import app.media2.AppHelper;

public final class HomeYhFutureBannerAdapter extends BaseBannerAdapter<String> {
    @Override
    public final void bindData(BaseViewHolder holder, String data, int position, int pageSize) {
        // The instanceof check skips any holder not built by createViewHolder, so the cast below
        // cannot fail.
        if (holder instanceof VH) {
            ItemHomeYhFutureBannerBinding binding = ((VH) holder).binding;
            AppHelper.loadImage(binding.image, data, ColorResources.color_c5c5c5);
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new VH(ItemHomeYhFutureBannerBinding.bind(itemView));
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_home_yh_future_banner;
    }


    public static final class VH extends BaseViewHolder<String> {
        public final ItemHomeYhFutureBannerBinding binding;

        public VH(ItemHomeYhFutureBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
