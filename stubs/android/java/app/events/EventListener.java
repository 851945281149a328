package app.events;

/**
 * Part of the stand-in for Toaster (com.hjq.toast, library not served), under the name App.java's
 * start-up gives it: the toast strategy's type (Toaster's IToastStrategy).
 */
public interface EventListener {
}
