package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 课程列表的item
 */
public final class ItemCourseBinding implements ViewBinding {
    /**
     * Each item's root is a ShadowLayout, and getRoot returns it as the item view.
     */
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;

    /**
     * The three text views share a type and must be passed first, second, third; any swap compiles
     * and rebinds them silently.
     */
    public ItemCourseBinding(@NonNull ShadowLayout rootLayout,
                              @NonNull AppCompatImageView imageView,
                              @NonNull AppCompatTextView firstTextView,
                              @NonNull AppCompatTextView secondTextView,
                              @NonNull AppCompatTextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
