package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 免费申请对话框
 */
public final class DialogFreeApplyBinding implements ViewBinding {
    /**
     * Three fields, each final and non-null after construction.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Positional order is root, image, text, then a plain View; the trailing parameter is typed
     * View, so any widget fits it.
     */
    public DialogFreeApplyBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatImageView imageView,
                                   @NonNull AppCompatTextView textView,
                                   @NonNull View view) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
