/*
 * Binds the landing page layout under a ConstraintLayout root: a guideline, two image views, a
 * SubsamplingScaleImageView, a loading view, an ExoPlayer PlayerView and a text view. bind finds
 * the seven ids in a fixed order and stops at the first missing one with a NullPointerException.
 * For three of the views the field names differ from the ids, so the id each of those fields holds
 * is noted on the field.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.widget.LoadingView;

public final class ActivityLandingPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final AppCompatImageView ivButton;
    /**
     * Holds the ivClose view.
     */
    public final AppCompatImageView secondImage;
    /**
     * Holds the ivImg view; SubsamplingScaleImageView shows large images by decoding tiles at the
     * resolution needed.
     */
    public final SubsamplingScaleImageView scaleImageView;
    public final LoadingView loadingView;
    public final PlayerView playerView;
    /**
     * Holds the tvButtonDesc view.
     */
    public final AppCompatTextView textView;


    /**
     * The two AppCompatImageView parameters share a type; in the order bind passes them, the first
     * is ivButton and the second is ivClose.
     */
    public ActivityLandingPageBinding(ConstraintLayout rootLayout, Guideline guideline,
                                      AppCompatImageView firstImage, AppCompatImageView secondImage,
                                      SubsamplingScaleImageView scaleImageView, LoadingView loadingView, PlayerView playerView,
                                      AppCompatTextView textView) {
        super();
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.ivButton = firstImage;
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

    @NonNull
    public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached, with its layout_ attributes
        // unused until it is attached.
        return bind(inflater.inflate(R.layout.activity_landing_page, null, false));
    }

    /**
     * Looks up the views of activity_landing_page.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityLandingPageBinding bind(@NonNull View rootView) {
        int id;
        // Suppose ivImg is absent: guideline, ivButton and ivClose are found, then id is set to
        // ivImg and that lookup returns null. The exception names ivImg, and the last three
        // lookups are skipped.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.ivButton;
            AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivImg;
            SubsamplingScaleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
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
            id = R.id.tvButtonDesc;
            AppCompatTextView tvButtonDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonDesc == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityLandingPageBinding((ConstraintLayout) rootView, guideline,
                    ivButton, ivClose, ivImg, loadingView, playerView, tvButtonDesc);
        }
        // getResourceName gives the full package:type/entry form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
