/*
 * Implements ViewBinding with no fields and a getRoot that returns null.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 设置对话框
 */
public final class DialogSettingBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
