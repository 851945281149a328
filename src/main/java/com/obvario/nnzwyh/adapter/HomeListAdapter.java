/*
 * Shows articles as rows of the item_home_list layout, each with an image and two text views. Each
 * row is inflated once in onCreateViewHolder through VH and refilled in onBindViewHolder whenever
 * it scrolls into view or is reused.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemHomeListBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

import app.media2.AppHelper;

public final class HomeListAdapter extends BaseQuickAdapter<HomeDataResponse.Article, HomeListAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.Article item) {
        HomeDataResponse.Article article = (HomeDataResponse.Article) item;
        if (article == null) return;
        ItemHomeListBinding binding = ((VH) holder).binding;
        AppHelper.loadImage(binding.image, article.getImage(), ColorResources.color_c5c5c5);
        // The article title goes to subtitleText and its content to titleText, so keep this
        // pairing in mind when editing the layout.
        binding.subtitleText.setText(article.getTitle());
        binding.titleText.setText(article.getContent());
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemHomeListBinding binding;

        public VH(ViewGroup parent) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params and leaves adding the view to RecyclerView, which throws if the view
            // already has a parent.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false));
            binding = ItemHomeListBinding.bind(itemView);
        }
    }
}
