package app.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Part of the stand-in for Toaster (com.hjq.toast, library not served), under the name App.java's
 * start-up gives it: Toaster's activity stack, which knows the activity in front.
 */
public final class AppStateListener implements Application.ActivityLifecycleCallbacks {
    /** The resumed activity, or null while none is. */
    public Activity foregroundActivity;

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
