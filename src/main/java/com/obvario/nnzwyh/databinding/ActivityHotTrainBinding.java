/*
 * Binds the hot train layout: a loading view, an ExoPlayer PlayerView, a RecyclerView list, two
 * ShadowLayouts, a TitleBar and a text view under a ConstraintLayout root. inflate creates the
 * tree with no parent. bind looks up seven ids in order and throws a NullPointerException naming
 * the first missing one; otherwise it passes the views to the constructor in the same order.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.widget.LoadingView;
import com.obvario.nnzwyh.widget.TitleBar;

public final class ActivityHotTrainBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    public final PlayerView playerView;
    public final RecyclerView rvList;
    /**
     * Filled from slButton; slVideo comes from the second ShadowLayout parameter.
     */
    public final ShadowLayout slButton;
    public final ShadowLayout slVideo;
    public final TitleBar titleBar;

    public final AppCompatTextView textView;

    /**
     * The two ShadowLayout parameters share a type, so swapping them still compiles but binds
     * slButton and slVideo the wrong way round.
     */
    public ActivityHotTrainBinding(ConstraintLayout rootLayout, LoadingView loadingView,
                                   PlayerView playerView, RecyclerView recyclerView,
                                   ShadowLayout firstShadowLayout, ShadowLayout secondShadowLayout,
                                   TitleBar titleBar, AppCompatTextView textView) {
        super();
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.rvList = recyclerView;
        this.slButton = firstShadowLayout;
        this.slVideo = secondShadowLayout;
        this.titleBar = titleBar;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityHotTrainBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's own layout_ attributes are not applied at inflate time.
        return bind(inflater.inflate(R.layout.activity_hot_train, null, false));
    }

    /**
     * Looks up the views of activity_hot_train.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityHotTrainBinding bind(@NonNull View rootView) {
        int id;
        // All seven lookups run in declaration order; if rvList is missing, loadingView and
        // playerView have already been found, id holds the rvList id, and the remaining four
        // lookups never run.
        missingId: {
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
            id = R.id.slVideo;
            ShadowLayout slVideo = ViewBindings.findChildViewById(rootView, id);
            if (slVideo == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Only reached when all seven views exist; rootView must be a ConstraintLayout or the
            // cast throws ClassCastException.
            return new ActivityHotTrainBinding((ConstraintLayout) rootView, loadingView,
                    playerView, rvList, slButton, slVideo, titleBar, textView);
        }
        // Converts the failing int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
