/*
 * Fills rows of item_home_study with one article each: an image and four text views.
 * onCreateViewHolder builds a VH that inflates the row and keeps its binding. onBindViewHolder
 * copies the article's fields into that binding every time the row is shown.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemHomeStudyBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

import app.media2.AppHelper;

public final class HomeStudyAdapter extends BaseQuickAdapter<HomeDataResponse.Article, HomeStudyAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.Article item) {
        HomeDataResponse.Article article = (HomeDataResponse.Article) item;
        // Returning on null skips every setter, so a reused row keeps all five values of its
        // earlier item.
        if (article == null) return;
        ItemHomeStudyBinding binding = ((VH) holder).binding;
        AppHelper.loadImage(binding.image, article.getImage(), ColorResources.color_c5c5c5);
        // The field-to-view pairing does not follow the view names: getTitle goes to countText,
        // getContent to titleText, getReadNum to timeText and getLikeNum to subtitleText.
        binding.countText.setText(article.getTitle());
        binding.titleText.setText(article.getContent());
        binding.timeText.setText(article.getReadNum());
        binding.subtitleText.setText(article.getLikeNum());
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemHomeStudyBinding binding;

        public VH(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_study, parent, false));
            binding = ItemHomeStudyBinding.bind(itemView);
        }
    }
}
