package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText firstEditText;
    public final AppCompatEditText secondEditText;
    public final ShadowLayout firstShadowLayout;
    public final ShadowLayout secondShadowLayout;
    public final ShadowLayout thirdShadowLayout;
    public final ShadowLayout fourthShadowLayout;
    public final ShadowLayout fifthShadowLayout;

    public final AppCompatTextView submitText;

    /**
     * Five ShadowLayout and two edit-text arguments sit side by side. Their order must match the
     * layout, because swapping any two still compiles.
     */
    public ActivityFeedbackBinding(ConstraintLayout rootLayout, AppCompatEditText firstEditText,
                                   AppCompatEditText secondEditText, ShadowLayout firstShadowLayout,
                                   ShadowLayout secondShadowLayout, ShadowLayout thirdShadowLayout,
                                   ShadowLayout fourthShadowLayout, ShadowLayout fifthShadowLayout,
                                   AppCompatTextView submitText) {
        this.rootLayout = rootLayout;
        // firstEditText and secondEditText are told apart only by argument order. Their names say
        // nothing beyond that.
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstShadowLayout = firstShadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.thirdShadowLayout = thirdShadowLayout;
        this.fourthShadowLayout = fourthShadowLayout;
        this.fifthShadowLayout = fifthShadowLayout;
        this.submitText = submitText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
