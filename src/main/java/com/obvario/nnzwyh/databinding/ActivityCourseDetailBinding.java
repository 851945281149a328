/*
 * Binds the course detail layout, a ConstraintLayout root holding a study frame, a guideline, a
 * close image, a content container, a loading view, an ExoPlayer PlayerView and a ShadowLayout
 * button with its text. inflate creates the tree without a parent. bind looks up eight ids in
 * order and stops with a NullPointerException at the first one that is absent.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.widget.LoadingView;

public final class ActivityCourseDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout flStudy;
    /**
     * A ConstraintLayout Guideline is a positioning helper that is not drawn.
     */
    public final Guideline guideline;
    /**
     * Holds the view with id ivClose.
     */
    public final AppCompatImageView imageView;
    /**
     * Holds the llContainer view.
     */
    public final LinearLayout linearLayout;
    public final LoadingView loadingView;
    public final PlayerView playerView;
    /**
     * Holds the slButton view; its text is in titleText.
     */
    public final ShadowLayout slButton;
    /**
     * Filled from the tvButton id.
     */
    public final AppCompatTextView titleText;


    /**
     * Parameters are positional: after the root, bind passes flStudy, guideline, ivClose,
     * llContainer, loadingView, playerView, slButton and tvButton in that order.
     */
    public ActivityCourseDetailBinding(ConstraintLayout rootLayout, FrameLayout frameLayout,
                                       Guideline guideline, AppCompatImageView imageView,
                                       LinearLayout linearLayout, LoadingView loadingView, PlayerView playerView,
                                       ShadowLayout shadowLayout, AppCompatTextView titleText) {
        super();
        this.rootLayout = rootLayout;
        this.flStudy = frameLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.slButton = shadowLayout;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes until the view is
        // attached.
        return bind(inflater.inflate(R.layout.activity_course_detail, null, false));
    }

    /**
     * Looks up the views of activity_course_detail.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
        int id;
        // The label block lets every lookup share one error path; for example, if playerView is
        // absent, id holds R.id.playerView when the block is left, and the message names that
        // resource.
        missingId: {
            id = R.id.flStudy;
            FrameLayout flStudy = ViewBindings.findChildViewById(rootView, id);
            if (flStudy == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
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
            id = R.id.slButton;
            ShadowLayout slButton = ViewBindings.findChildViewById(rootView, id);
            if (slButton == null) {
                break missingId;
            }
            id = R.id.tvButton;
            AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            // Casting rootView needs a ConstraintLayout root.
            return new ActivityCourseDetailBinding((ConstraintLayout) rootView, flStudy,
                    guideline, ivClose, llContainer, loadingView, playerView, slButton, tvButton);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
