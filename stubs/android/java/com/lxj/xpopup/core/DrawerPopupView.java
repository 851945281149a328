package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/** Stand-in for XPopup's DrawerPopupView (library not served): a popup whose content sits along the start edge of the screen. */
public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.START | Gravity.FILL_VERTICAL;
    }
}
