package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 隐私协议对话框
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Fields are final; once built, the binding keeps these exact views.
     */
    @NonNull
    public final ShadowLayout firstShadowLayout;
    @NonNull
    public final ShadowLayout secondShadowLayout;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * The two ShadowLayouts share a type, as do the two text views; each pair must be passed first
     * then second or the fields swap silently.
     */
    public DialogPrivacyAgreementBinding(@NonNull FrameLayout rootLayout,
                                          @NonNull ShadowLayout firstShadowLayout,
                                          @NonNull ShadowLayout secondShadowLayout,
                                          @NonNull AppCompatTextView firstTextView,
                                          @NonNull AppCompatTextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstShadowLayout = firstShadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
