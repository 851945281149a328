package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/** Stand-in for XPopup's XPopupUtils (library not served): the size helpers the popups' callers use. */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The full height of the display, system bars included. */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}
