package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 设置界面
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView firstTextView;

    /**
     * Parameters put firstTextView before secondTextView, the reverse of the field declarations;
     * callers must follow the parameter order, not the fields.
     */
    public ActivitySettingBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ShadowLayout shadowLayout,
                                   @NonNull AppCompatTextView firstTextView,
                                   @NonNull AppCompatTextView secondTextView) {
        // Assignments go by name, so field declaration order has no effect on which view each
        // field holds.
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
