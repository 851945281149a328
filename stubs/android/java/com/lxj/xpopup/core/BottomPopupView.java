package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/** Stand-in for XPopup's BottomPopupView (library not served): a popup whose content sits at the bottom of the screen. */
public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.BOTTOM;
    }
}
