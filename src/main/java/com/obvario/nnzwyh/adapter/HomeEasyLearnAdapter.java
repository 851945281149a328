/*
 * Shows articles as rows of the item_home_easy_learn layout, each with an image and a title. The
 * list base class calls onCreateViewHolder to build a VH, which inflates the row and keeps its
 * view binding. It then calls onBindViewHolder each time a row is shown or reused, so that method
 * reads the child views from the stored binding.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemHomeEasyLearnBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

import app.media2.AppHelper;

public final class HomeEasyLearnAdapter extends BaseQuickAdapter<HomeDataResponse.Article, HomeEasyLearnAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.Article item) {
        HomeDataResponse.Article article = (HomeDataResponse.Article) item;
        // A null item returns before any setter runs, so a reused row keeps the image and title of
        // the item it showed before.
        if (article == null) return;
        ItemHomeEasyLearnBinding binding = ((VH) holder).binding;
        AppHelper.loadImage(binding.image, article.getImage(), ColorResources.color_c5c5c5);
        binding.titleText.setText(article.getTitle());
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemHomeEasyLearnBinding binding;

        public VH(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_easy_learn, parent, false));
            binding = ItemHomeEasyLearnBinding.bind(itemView);
        }
    }
}
