package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 选择支付方式对话框
 */
public final class DialogChoosePayWayBinding implements ViewBinding {
    /**
     * The root is a ShadowLayout, the same type as optionLayout, so the two are told apart only by
     * argument position.
     */
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final AppCompatImageView firstImageView;
    @NonNull
    public final AppCompatImageView secondImageView;
    @NonNull
    public final ShadowLayout optionLayout;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;

    /**
     * Arguments run root, a FrameLayout, two image views, optionLayout, then four text views; each
     * run of one type must keep its ordinal order.
     */
    public DialogChoosePayWayBinding(@NonNull ShadowLayout rootLayout,
                                      @NonNull FrameLayout layout,
                                      @NonNull AppCompatImageView firstImageView,
                                      @NonNull AppCompatImageView secondImageView,
                                      @NonNull ShadowLayout optionLayout,
                                      @NonNull AppCompatTextView firstTextView,
                                      @NonNull AppCompatTextView secondTextView,
                                      @NonNull AppCompatTextView thirdTextView,
                                      @NonNull AppCompatTextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.optionLayout = optionLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The dialog's whole view tree hangs from this ShadowLayout.
        return rootLayout;
    }
}
