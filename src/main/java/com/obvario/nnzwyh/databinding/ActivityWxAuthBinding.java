package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.widget.LVCircularZoom;

/**
 * 微信授权界面
 */
public final class ActivityWxAuthBinding implements ViewBinding {
    /**
     * All six fields are final and non-null, fixed once construction finishes.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A Guideline draws nothing; it only anchors constraints for other children.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LVCircularZoom circularZoomView;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Six positional arguments, two of them AppCompatTextView; keep first before second or the
     * fields bind to each other's views.
     */
    public ActivityWxAuthBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull Guideline guideline,
                                  @NonNull LVCircularZoom circularZoomView,
                                  @NonNull ShadowLayout shadowLayout,
                                  @NonNull AppCompatTextView firstTextView,
                                  @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.circularZoomView = circularZoomView;
        this.shadowLayout = shadowLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
