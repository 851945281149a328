package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Item binding holding one ShapeableImageView, a Material image view that can clip its content to
 * a shape.
 */
public final class ItemDrawHallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView imageView;

    public ItemDrawHallBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ShapeableImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
