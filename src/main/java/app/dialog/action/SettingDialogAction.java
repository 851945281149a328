/*
 * Wraps a call on a SettingDialog as a Runnable so that the dialog's logoff or logout can be
 * posted and run later, with the index read only at run time.
 */
package app.dialog.action;

import com.obvario.nnzwyh.dialog.SettingDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Run once the sheet has closed: index 0 cancels the account (注销), every other index logs out.
 */
public final class SettingDialogAction implements Runnable {
    public final int index;
    public final SettingDialog dialog;

    public SettingDialogAction(SettingDialog settingDialog, int i) {
        this.index = i;
        this.dialog = settingDialog;
    }

    @Override
    public final void run() {
        int i = this.index;
        SettingDialog settingDialog = this.dialog;
        switch (i) {
            case 0: {
                // Throws if the dialog reference is null, so no account call is made without a
                // dialog.
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                int defaultValue = SettingDialog.DEFAULT_VALUE;
                settingDialog.logoff();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                int defaultValue = SettingDialog.DEFAULT_VALUE;
                // The message string is passed to logout unchanged.
                settingDialog.logout("已退出登录");
                return;
            }
        }
    }
}
