/*
 * Holds the state for one activity's loading dialog. DialogRunnable creates the dialog lazily, and
 * this handler, running on the main looper, hides it when its delayed message fires.
 */
package app.ui;

import android.app.Activity;
import android.os.Looper;

public final class DialogController {

    public final String title;
    public final Activity activity;
    public LoadingDialog dialog;
    public final DispatchHandler handler = new DispatchHandler(this, Looper.getMainLooper(), 0);

    public DialogController(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
    
}
