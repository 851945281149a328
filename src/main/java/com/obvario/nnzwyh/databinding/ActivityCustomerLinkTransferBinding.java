package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityCustomerLinkTransferBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final ShadowLayout shadowLayout;
    public final AppCompatTextView textView;

    /**
     * Each argument has a different type, so a reordered call fails to compile rather than binding
     * the wrong view.
     */
    public ActivityCustomerLinkTransferBinding(ConstraintLayout rootLayout,
                                               AppCompatImageView imageView, ShadowLayout shadowLayout, AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shadowLayout = shadowLayout;
        this.textView = textView;
    }

    /**
     * Returns the root layout, not shadowLayout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
