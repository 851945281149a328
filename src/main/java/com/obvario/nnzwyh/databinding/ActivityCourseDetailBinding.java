package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.widget.LoadingView;

public final class ActivityCourseDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    /**
     * A Guideline draws nothing and only serves as an anchor for constraints.
     */
    public final Guideline guideline;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;
    public final LoadingView loadingView;
    public final PlayerView playerView;
    public final ShadowLayout shadowLayout;
    public final AppCompatTextView titleText;


    /**
     * Every argument has a distinct type, so a reordered call fails to compile instead of binding
     * the wrong view.
     */
    public ActivityCourseDetailBinding(ConstraintLayout rootLayout, FrameLayout frameLayout,
                                       Guideline guideline, AppCompatImageView imageView,
                                       LinearLayout linearLayout, LoadingView loadingView, PlayerView playerView,
                                       ShadowLayout shadowLayout, AppCompatTextView titleText) {
        // This super() call is already implicit, so removing it changes nothing.
        super();
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.shadowLayout = shadowLayout;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
