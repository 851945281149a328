/*
 * Shows a strip of text tabs where only position 0 is styled as highlighted: it gets a two-colour
 * gradient background with white text. Every other position gets a white background with
 * color_666666 text. Styling depends on position alone, not on the string, so reordering the list
 * moves the highlight to whichever item comes first.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ItemYhFutureTabBinding;

import app.res.ColorResources;
import com.obvario.nnzwyh.R;

public final class YhFutureTabAdapter extends com.chad.library.adapter4.BaseQuickAdapter<String, YhFutureTabAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @Nullable String item) {
        // A null entry shows an empty label instead of leaving the recycled holder's old text.
        holder.binding.tvTab.setText(item != null ? item : "");

        ShadowLayout tabLayout = holder.binding.tabLayout;
        int textColor;
        // Both branches set the background and the text colour, because a holder that showed
        // position 0 can be reused for a later position.
        if (position == 0) {
            // First tab: two-colour background set directly on the layout
            int startColor = Color.parseColor("#C09FE7");
            int endColor = Color.parseColor("#F491AD");
            tabLayout.setGradientColor(0, startColor, endColor);
            // Requests a redraw so the gradient set above is painted.
            tabLayout.postInvalidate();

            textColor = ContextCompat.getColor(getContext(), ColorResources.white);
        } else {
            tabLayout.setLayoutBackground(ContextCompat.getColor(getContext(), ColorResources.white));

            textColor = ContextCompat.getColor(getContext(), ColorResources.color_666666);
        }

        holder.binding.tvTab.setTextColor(textColor);
    }

    public YhFutureTabAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemYhFutureTabBinding binding;

        public VH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_yh_future_tab, parent, false));

            binding = ItemYhFutureTabBinding.bind(itemView);
        }
    }
}
