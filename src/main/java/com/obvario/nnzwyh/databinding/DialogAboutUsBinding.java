package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 关于我们对话框
 */
public final class DialogAboutUsBinding implements ViewBinding {
    /**
     * Declares no view fields, so getRoot is its only member.
     */
    @Override
    public View getRoot() {
        return null;
    }
}
