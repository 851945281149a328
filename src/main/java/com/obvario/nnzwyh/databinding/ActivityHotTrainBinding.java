package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.widget.LoadingView;
import com.obvario.nnzwyh.widget.TitleBar;

public final class ActivityHotTrainBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    /**
     * A PlayerView shows nothing until a player is set on it.
     */
    public final PlayerView playerView;
    public final RecyclerView recyclerView;
    public final ShadowLayout firstShadowLayout;
    public final ShadowLayout secondShadowLayout;
    public final TitleBar titleBar;

    public final AppCompatTextView textView;

    /**
     * The two ShadowLayout arguments are the only same-typed pair. Swapping firstShadowLayout and
     * secondShadowLayout still compiles.
     */
    public ActivityHotTrainBinding(ConstraintLayout rootLayout, LoadingView loadingView,
                                   PlayerView playerView, RecyclerView recyclerView,
                                   ShadowLayout firstShadowLayout, ShadowLayout secondShadowLayout,
                                   TitleBar titleBar, AppCompatTextView textView) {
        super();
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.firstShadowLayout = firstShadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.titleBar = titleBar;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
