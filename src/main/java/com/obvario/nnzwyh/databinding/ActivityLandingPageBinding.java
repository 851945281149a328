package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.widget.LoadingView;

public final class ActivityLandingPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The guideline draws nothing and only anchors constraints.
     */
    public final Guideline guideline;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    /**
     * Unlike the AppCompatImageView fields, this view loads large images in tiles.
     */
    public final SubsamplingScaleImageView scaleImageView;
    public final LoadingView loadingView;
    public final PlayerView playerView;
    public final AppCompatTextView textView;


    /**
     * firstImage and secondImage are the only same-typed pair. Every other argument has a unique
     * type.
     */
    public ActivityLandingPageBinding(ConstraintLayout rootLayout, Guideline guideline,
                                      AppCompatImageView firstImage, AppCompatImageView secondImage,
                                      SubsamplingScaleImageView scaleImageView, LoadingView loadingView, PlayerView playerView,
                                      AppCompatTextView textView) {
        super();
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.scaleImageView = scaleImageView;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
