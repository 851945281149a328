/*
 * Binds activity_video_player.xml to a LoadingView and an ExoPlayer PlayerView under a
 * ConstraintLayout root. inflate creates the tree with no parent, and bind looks up loadingView
 * and then playerView. The constructor stores both, and the first id not found is reported in the
 * thrown exception.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.widget.LoadingView;

/**
 * Gives typed access to the two views and the root of the video player layout.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final PlayerView playerView;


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

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and carries no LayoutParams.
        return bind(inflater.inflate(R.layout.activity_video_player, null, false));
    }

    /**
     * Looks up the views of activity_video_player.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loadingView;
            // Checked first, so if both views are absent the message names loadingView, not
            // playerView.
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout, throwing ClassCastException if the layout root
            // is another type.
            return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, loadingView,
                    playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
