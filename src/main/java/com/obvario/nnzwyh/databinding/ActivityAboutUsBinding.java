/*
 * Holds the about-us screen's root ConstraintLayout and two text views. It has no inflate or bind
 * method, so callers must build it from views they have already found, and getRoot returns the
 * root passed in.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public ActivityAboutUsBinding(ConstraintLayout rootLayout, AppCompatTextView firstText,
                                  AppCompatTextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
