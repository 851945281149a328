package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/** Stand-in for XPopup's CenterPopupView (library not served): a popup whose content sits in the middle of the screen. */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.CENTER;
    }
}
