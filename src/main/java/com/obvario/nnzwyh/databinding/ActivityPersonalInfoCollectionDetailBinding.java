/*
 * Groups a layout root with an image view and two text views in final fields. The class has no
 * inflate or bind, so the constructor is the only way to build it.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 个人信息收集详情界面
 */
public final class ActivityPersonalInfoCollectionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Arguments map in order: imageView to ivImg, firstTextView to tvContent, and secondTextView
     * to the field of the same name, so each view must be passed in that position.
     */
    public ActivityPersonalInfoCollectionDetailBinding(@NonNull ConstraintLayout rootLayout,
                                                        @NonNull AppCompatImageView imageView,
                                                        @NonNull AppCompatTextView firstTextView,
                                                        @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.ivImg = imageView;
        this.tvContent = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
