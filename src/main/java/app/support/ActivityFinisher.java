/*
 * Runnable that calls finish on the stored activity when run; mode 0 and every other mode value
 * take the same path.
 */
package app.support;

import android.app.Activity;

public final class ActivityFinisher implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: 
            default:
                activity.finish();
                return;
        }
    }

    public final int mode;                            

    public ActivityFinisher(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
