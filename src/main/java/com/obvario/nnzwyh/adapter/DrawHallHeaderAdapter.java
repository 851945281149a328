/*
 * Supplies a single header row holding a banner pager for a list, and styles the banner's
 * indicator when the header item is bound. The item's own fields are never read; a non-null item
 * only gates the styling. When the header is attached inside a staggered grid, it is stretched
 * across every column.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lxj.xpopup.util.XPopupUtils;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.databinding.ItemDrawHallHeaderBinding;
import com.obvario.nnzwyh.entity.DrawHallHeaderEntity;

public final class DrawHallHeaderAdapter extends BaseSingleItemAdapter<DrawHallHeaderEntity, DrawHallHeaderAdapter.VH> {
    @Override
    public VH onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, DrawHallHeaderEntity item) {
        if (item != null) {
            BannerViewPager viewPager = holder.binding.bannerViewPager;
            // Indicator sizes are given in dp and converted to pixels for the screen density, so
            // at a density of 2 they become 8 and 18 pixels.
            int normalWidth = XPopupUtils.dp2px(getContext(), 4.0f);
            int checkedWidth = XPopupUtils.dp2px(getContext(), 9.0f);
            // Sets the slider widths of the banner's indicator.
            viewPager.setIndicatorSliderWidth(normalWidth, checkedWidth);
        }
    }

    public DrawHallHeaderAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemDrawHallHeaderBinding binding;

        public VH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_hall_header, parent, false));
            binding = ItemDrawHallHeaderBinding.bind(itemView);
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each layout manager supplies its own LayoutParams type, and only a staggered grid's can
        // span columns, so under other managers the header is left as it is.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
