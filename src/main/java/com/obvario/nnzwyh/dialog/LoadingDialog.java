/*
 * Centered XPopup dialog whose content is inflated from the dialog_loading layout. It can only be
 * built with a BaseActivity as its context.
 */
package com.obvario.nnzwyh.dialog;

import com.lxj.xpopup.core.CenterPopupView;
import com.obvario.nnzwyh.base.BaseActivity;

import com.obvario.nnzwyh.R;

public final class LoadingDialog extends CenterPopupView {
    public static final int DEFAULT_OFFSET = 0;

    public LoadingDialog(BaseActivity context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_loading;
    }
}
