package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.widget.LoadingView;

/**
 * Binds an ExoPlayer PlayerView alongside a LoadingView for the video player screen.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final PlayerView playerView;


    /**
     * The PlayerView only displays output; a player must be attached to it before any video shows.
     */
    public ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull LoadingView loadingView,
                                       @NonNull PlayerView playerView) {
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.playerView = playerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
