/*
 * Binds item_draw_hall_header.xml, a LinearLayout root holding a BannerViewPager with id vpBanner.
 * Callers inflate it themselves and pass the root to bind.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemDrawHallHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Filled from vpBanner, and the constructor parameter and field share the name
     * bannerViewPager.
     */
    @NonNull
    public final BannerViewPager bannerViewPager;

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

    /**
     * Looks up the views of item_draw_hall_header.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ItemDrawHallHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vpBanner;
            // This is the only lookup, so a failure always names vpBanner. The assignment also
            // throws ClassCastException if that id belongs to a view that is not a
            // BannerViewPager.
            BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }
            // Throws ClassCastException if the header's root is not a LinearLayout.
            return new ItemDrawHallHeaderBinding((LinearLayout) rootView, vpBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
