/*
 * Shows or hides a controller's loading dialog on whichever thread runs it: mode 0 shows, any
 * other mode hides. Showing arms a 10-second timeout message on the controller's handler and
 * hiding cancels it, so a dialog left open closes once the timeout arrives.
 */
package app.ui;

import android.app.Dialog;

import com.alipay.sdk.m.y.g;

public final class DialogRunnable implements Runnable {

    public final DialogController owner;

    public DialogRunnable(DialogController ctlVal, int i) {
        this.mode = i;
        this.owner = ctlVal;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.owner.dialog == null) {
                    // Created once per controller and reused; non-cancelable, so the back key
                    // cannot close it.
                    this.owner.dialog = new LoadingDialog(this.owner, this.owner.activity);
                    this.owner.dialog.setCancelable(false);
                }
                try {
                    // An already visible dialog is left alone, so no second timeout is queued.
                    if (!this.owner.dialog.isShowing()) {
                        this.owner.dialog.show();
                        DialogController ctl = this.owner;
                        ctl.handler.sendEmptyMessageDelayed(1, 10000);
                    }
                    return;
                } catch (Exception e) {
                    g.a(e);
                    return;
                }
            default:
                Dialog dialog = this.owner.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        // The pending timeout is removed first so it cannot later hide a dialog
                        // shown again.
                        this.owner.handler.removeMessages(1);
                        this.owner.dialog.dismiss();
                        return;
                    } catch (Exception e2) {
                        g.a(e2);
                        return;
                    }
                }
                return;
        }
    }
    
        /**
         * 0 shows the dialog; any other value hides it.
         */
        public final int mode;

}
