/*
 * Binds activity_wx_auth.xml to a Guideline, an LVCircularZoom, a ShadowLayout and two text views
 * found under its ConstraintLayout root. inflate creates the tree with no parent. bind looks the
 * five ids up in a fixed order and throws for the first one it cannot find. Otherwise it passes
 * all five to the constructor, whose parameter names differ from the fields they fill.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.widget.LVCircularZoom;

/**
 * 微信授权界面
 */
public final class ActivityWxAuthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    /**
     * Filled from the view with id loadingView. Its type is LVCircularZoom, not the LoadingView
     * used by other bindings.
     */
    @NonNull
    public final LVCircularZoom loadingView;
    /**
     * Filled from slButton.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    /**
     * Filled from tvButton, while secondTextView comes from tvDesc.
     */
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Parameter circularZoomView is stored as loadingView. The other parameters go to fields of
     * matching type in the order given.
     */
    public ActivityWxAuthBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull Guideline guideline,
                                  @NonNull LVCircularZoom circularZoomView,
                                  @NonNull ShadowLayout shadowLayout,
                                  @NonNull AppCompatTextView firstTextView,
                                  @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.loadingView = circularZoomView;
        this.shadowLayout = shadowLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWxAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_wx_auth, null, false));
    }

    /**
     * Looks up the views of activity_wx_auth.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static ActivityWxAuthBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is guideline, loadingView, slButton, tvButton, tvDesc. If slButton and
        // tvDesc are both absent, the break at slButton leaves id on R.id.slButton and tvDesc is
        // never tried.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LVCircularZoom loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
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
            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout, so any other root type throws
            // ClassCastException here.
            return new ActivityWxAuthBinding((ConstraintLayout) rootView, guideline, loadingView,
                    slButton, tvButton, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
