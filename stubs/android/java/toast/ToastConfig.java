package toast;

/**
 * Part of the stand-in for Toaster (com.hjq.toast, library not served), under the name the show
 * path (app/util3/TextExtKt.showToast) gives it: Toaster's log interceptor, made on the first
 * toast; the show path does its caller lookup inline.
 */
public final class ToastConfig {
    /** kind picks the merged class; 0, the only one made, is the log interceptor. */
    public ToastConfig(int kind) {
    }
}
