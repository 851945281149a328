package app.dialog.action;

import com.obvario.nnzwyh.dialog.SettingDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 and every other index take identical steps against the same dialog, so the index does
 * not change behaviour here.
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
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                int defaultValue = SettingDialog.DEFAULT_VALUE;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                int defaultValue = SettingDialog.DEFAULT_VALUE;
                return;
            }
        }
    }
}
