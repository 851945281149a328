package app.ui.views;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.obvario.nnzwyh.activity.WebActivity;

import java.util.ArrayList;

import app.permission.PermissionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionResultHandler implements PermissionCallback {
    public final Activity activity;
    public final Function0<Unit> onGranted;

    public PermissionResultHandler(WebActivity activity, Function0<Unit> onGranted) {
        this.activity = activity;
        this.onGranted = onGranted;
    }

    @Override
    public final void onPermissionsGranted(ArrayList permissions, boolean isDenied) {
        if (isDenied) {
            Activity activity = this.activity;
            AlertDialog.Builder positiveButton = new AlertDialog.Builder(activity).setTitle("提示").setMessage(
                    "有部分权限未申请，请前往[设置--权限]页面打开所需权限").setCancelable(false)
                    .setPositiveButton("确定",
                            new PermissionDialogClickListener(activity, permissions, 1));
            // Cancel just closes the dialog and nothing is retried.
            positiveButton.setNeutralButton("取消", null).create().show();
        }
    }

    @Override
    public final void onPermissionsDenied(ArrayList permissions, boolean isDenied) {
        if (!isDenied) {
            Activity activity = this.activity;
            AlertDialog.Builder positiveButton = new AlertDialog.Builder(activity).setTitle("提示").setMessage(
                    "有部分权限未申请，需要申请权限让应用继续").setCancelable(false)
                    .setPositiveButton("确定",
                            new PermissionDialogClickListener(activity, permissions, 0));
            positiveButton.setNeutralButton("取消", null).create().show();
        } else {
            this.onGranted.invoke();
        }
    }
}
