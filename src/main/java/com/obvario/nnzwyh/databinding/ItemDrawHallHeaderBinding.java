package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Header item binding with a LinearLayout root and one BannerViewPager field.
 */
public final class ItemDrawHallHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final BannerViewPager bannerViewPager;

    /**
     * The two types are distinct, so misordered arguments fail to compile.
     */
    public ItemDrawHallHeaderBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull BannerViewPager bannerViewPager) {
        this.rootLayout = rootLayout;
        this.bannerViewPager = bannerViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
