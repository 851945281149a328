package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Intent checks for the settings pages.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** The "package:" URI of this app, as the app-details settings page expects it. */
    public static Uri getPackageNameUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    /** Whether some activity on the device answers the intent; false for null. */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return intent != null
                && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
