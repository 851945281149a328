/*
 * Binds fragment_home.xml to twelve views under its ConstraintLayout root. These include an
 * ExoPlayer PlayerView, a SmartRefreshLayout, a RecyclerView, a CommonTabLayout and a
 * BannerViewPager. inflate builds the tree against an optional parent, adds it to that parent only
 * when asked, and hands it to bind. bind looks the twelve ids up one after another and stops at
 * the first that is absent, throwing with its name; otherwise all twelve views go to the
 * constructor in lookup order. Four text fields are named by position, so that constructor call
 * decides which id fills which text field.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.obvario.nnzwyh.widget.CommonTabLayout;
import com.obvario.nnzwyh.widget.LoadingView;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Filled from the view with id slButton.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    /**
     * Filled from tabs, and its constructor parameter is named tabLayout.
     */
    @NonNull
    public final CommonTabLayout tabs;
    /**
     * Filled from tvApplyCount. The second, third and fourth text fields come from tvApplyDesc,
     * tvButton and tvTitle.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;
    /**
     * Filled from vpBanner, the last id bind looks up.
     */
    @NonNull
    public final BannerViewPager vpBanner;

    /**
     * Parameter order equals bind's lookup order. The four text parameters share a type, so
     * reordering them compiles but changes which view each text field holds.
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
        this.rvList = recyclerView;
        this.shadowLayout = shadowLayout;
        this.tabs = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.vpBanner = bannerViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from the parent without attaching it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Requires a non-null parent when true, since addView is called on it. A null parent is
        // fine only when this is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so if a lookup fails the root stays added to parent while the
        // exception propagates.
        return bind(root);
    }

    /**
     * Looks up the views of fragment_home.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // With twelve lookups, a layout missing both playerView and vpBanner reports only
        // playerView. The block is left at the third lookup, and the rest are never tried.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            // Typed as SmartRefreshLayout by this assignment, so a view of another class with this
            // id throws ClassCastException here rather than returning null.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.slButton;
            ShadowLayout slButton = ViewBindings.findChildViewById(rootView, id);
            if (slButton == null) {
                break missingId;
            }
            id = R.id.tabs;
            // CommonTabLayout here is the class from the com.obvario.nnzwyh.widget package, per
            // the import.
            CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.tvApplyCount;
            AppCompatTextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyCount == null) {
                break missingId;
            }
            id = R.id.tvApplyDesc;
            AppCompatTextView tvApplyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyDesc == null) {
                break missingId;
            }
            id = R.id.tvButton;
            AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.vpBanner;
            BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the fragment's layout root is not a
            // ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, guideline, loadingView,
                    playerView, refreshLayout, rvList, slButton, tabs, tvApplyCount, tvApplyDesc,
                    tvButton, tvTitle, vpBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
