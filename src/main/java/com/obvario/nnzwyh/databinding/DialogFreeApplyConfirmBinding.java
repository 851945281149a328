package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 免费申请确认对话框
 */
public final class DialogFreeApplyConfirmBinding implements ViewBinding {
    /**
     * None of these fields changes after the constructor runs.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Order is root, image, shadow layout, text, then a plain View; since the last parameter is
     * typed View, any widget fits it without a compile error.
     */
    public DialogFreeApplyConfirmBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull AppCompatImageView imageView,
                                          @NonNull ShadowLayout shadowLayout,
                                          @NonNull AppCompatTextView textView,
                                          @NonNull View view) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shadowLayout = shadowLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
