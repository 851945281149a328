package app.listener;

import android.app.Application;

import app.events.EventListener;
import toast.ToastConfig;

/**
 * Part of the stand-in for Toaster (com.hjq.toast, library not served), under the name App.java's
 * start-up gives it: Toaster's static state, set by App.onCreate and read by the show path
 * (app/util3/TextExtKt.showToast).
 */
public final class ListenerRegistry {
    public static Application application;
    /** The toast strategy, an ActivityEventListener. */
    public static EventListener listener;
    /** The toast style (App.java keeps an app.media2.AppHelper here). */
    public static Object helper;
    /** Whether the app is debuggable, found on the first toast. */
    public static Boolean debugMode;
    /** The log interceptor, made on the first toast. */
    public static ToastConfig config;

    private ListenerRegistry() {
    }
}
