package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 隐私政策界面
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Both text view arguments have the same type, so they must come first then second, or the
     * fields swap without any compile error.
     */
    public ActivityPrivacyBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatTextView firstTextView,
                                   @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
