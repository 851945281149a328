package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/** Stand-in for XPopup's BottomListPopupView (library not served): a bottom popup for a list layout. */
public abstract class BottomListPopupView extends BottomPopupView {
    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }
}
