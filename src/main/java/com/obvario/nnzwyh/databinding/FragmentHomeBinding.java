package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.obvario.nnzwyh.widget.CommonTabLayout;
import com.obvario.nnzwyh.widget.LoadingView;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * All thirteen fields are final and non-null, fixed once the constructor returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The Guideline only positions other children; it draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LoadingView loadingView;
    /**
     * Holds the ExoPlayer surface; nothing plays until a player is attached to it.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * Pull-to-refresh container from the SmartRefresh library, held as a field separate from
     * recyclerView.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;
    @NonNull
    public final BannerViewPager bannerViewPager;

    /**
     * Thirteen positional arguments; the four AppCompatTextView ones must arrive first through
     * fourth, since a swap among them compiles and silently rebinds the fields.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull Guideline guideline,
                                @NonNull LoadingView loadingView,
                                @NonNull PlayerView playerView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull ShadowLayout shadowLayout,
                                @NonNull CommonTabLayout tabLayout,
                                @NonNull AppCompatTextView firstTextView,
                                @NonNull AppCompatTextView secondTextView,
                                @NonNull AppCompatTextView thirdTextView,
                                @NonNull AppCompatTextView fourthTextView,
                                @NonNull BannerViewPager bannerViewPager) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.bannerViewPager = bannerViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This ConstraintLayout is the view to attach as the fragment's content.
        return rootLayout;
    }
}
