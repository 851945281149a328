package com.drake.logcat;

import android.util.Log;

/** Stand-in for drake's LogCat (library not served): writes through android.util.Log under the tag "LogCat". */
public final class LogCat {
    private static final String TAG = "LogCat";

    private LogCat() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** A Throwable is written with its stack trace. */
    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, String.valueOf(((Throwable) msg).getMessage()), (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
