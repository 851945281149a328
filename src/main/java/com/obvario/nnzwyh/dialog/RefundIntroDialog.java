/*
 * Centered XPopup dialog showing the dialog_refund_intro layout. Its maximum width is the
 * display's real width minus 100 dp.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.obvario.nnzwyh.R;

public final class RefundIntroDialog extends CenterPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_refund_intro;
    }

    @Override
    public int getMaxWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService("window");
        // Stays -1 when no WindowManager is returned, so the result is then -1 minus 100 dp in
        // pixels.
        int width = -1;
        if (wm != null) {
            Point point = new Point();
            // getRealSize measures the whole display, including system bar areas. For example,
            // 1080 px wide at density 3 gives 1080 - 300 = 780 px.
            wm.getDefaultDisplay().getRealSize(point);
            width = point.x;
        }
        return width - XPopupUtils.dp2px(getContext(), 100.0F);
    }

    public RefundIntroDialog(Context context) {
        super(context);
    }
}
