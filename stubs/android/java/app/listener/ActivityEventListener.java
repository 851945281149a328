package app.listener;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.events.EventListener;

/**
 * Part of the stand-in for Toaster (com.hjq.toast, library not served), under the name App.java's
 * start-up gives it: Toaster's toast strategy. The show path sets message and posts showTask on
 * HANDLER, which shows it over the activity in front, or the application while none is, in place
 * of the toast before.
 */
public final class ActivityEventListener implements EventListener {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public Application application;
    public AppStateListener stateListener;
    /** The toast style (App.java keeps an app.media2.AppHelper here). */
    public Object helper;
    public String message;
    private Toast toast;
    public final Runnable showTask = () -> {
        if (toast != null) {
            toast.cancel();
        }
        Context context = stateListener.foregroundActivity != null ? stateListener.foregroundActivity : application;
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    };
}
