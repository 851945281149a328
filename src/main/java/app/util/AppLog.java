package app.util;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.m.w.a;
import com.alipay.sdk.m.y.g;
import com.alipay.sdk.m.y.q;

/**
 * The payment SDK's log and device-info helpers, under the names the code calls them by; each
 * hands on to the SDK's own (com.alipay.sdk.m.y.g: log, com.alipay.sdk.m.y.q: utilities).
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String message) {
        g.b(tag, message);
    }

    public static void debug(String tag, String message) {
        g.b(tag, message);
    }

    public static void logInfo(String tag, String message) {
        g.d(tag, message);
    }

    public static void logException(Throwable throwable) {
        g.a(throwable);
    }

    public static void logError(Throwable throwable) {
        g.a(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        g.a(throwable);
    }

    public static void error(Throwable throwable) {
        g.a(throwable);
    }

    /** Records an event of the SDK's "alipaySdk" kind for the given activity and request. */
    public static void report(Activity activity, a request, String event) {
        q.a("alipaySdk", event, activity, request);
    }

    /** The SDK's hash of a signing certificate, as compared with the expected key. */
    public static String hashBytes(a request, byte[] bytes) {
        return q.a(request, bytes);
    }

    public static String getFingerprint(Context context, a request) {
        return q.a(request, context);
    }

    public static int computeLockKey(String packageName) {
        return q.e(packageName);
    }

    /** The platform part of the web view's user agent suffix. */
    public static String getPlatformInfo() {
        return q.e();
    }

    /** The app part of the web view's user agent suffix. */
    public static String getAppInfo(Context context) {
        return q.f(context);
    }
}
