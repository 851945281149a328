package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 我的订单对话框
 */
public final class DialogMineOrderBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes root, a FrameLayout and the RecyclerView in that order; the root is the ShadowLayout,
     * not the FrameLayout.
     */
    public DialogMineOrderBinding(@NonNull ShadowLayout rootLayout,
                                   @NonNull FrameLayout layout,
                                   @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
