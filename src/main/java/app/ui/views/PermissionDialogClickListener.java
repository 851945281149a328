package app.ui.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.core.Utils;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Activity activity;
    public final List permissions;

    public PermissionDialogClickListener(Activity activity, ArrayList permissions, int type) {
        this.type = type;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both types open the app's settings page with request code 1025.
        int processedType = type;
        List permissionsList = permissions;
        Activity currentActivity = activity;
        Intent anotherIntent;

        switch (processedType) {
            case 0:
                Intrinsics.checkNotNullParameter(currentActivity, "$activity");
                Intrinsics.checkNotNullParameter(permissionsList, "$permissions");
                Intent intent = Utils.getAppSettingsIntent(currentActivity);
                // The result comes back to the activity under request code 1025, so its result
                // handling must use the same code.
                currentActivity.startActivityForResult(intent, 1025);
                break;

            default:
                Intrinsics.checkNotNullParameter(currentActivity, "$activity");
                Intrinsics.checkNotNullParameter(permissionsList, "$permissions");
                anotherIntent = Utils.getAppSettingsIntent(currentActivity);
                currentActivity.startActivityForResult(anotherIntent, 1025);
                break;
        }
    }
}
