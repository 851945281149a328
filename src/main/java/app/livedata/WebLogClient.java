package app.livedata;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.drake.logcat.LogCat;
import com.just.agentweb.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs console messages and titles. The console result is whatever the base class's
 * onConsoleMessage returns.
 */
public final class WebLogClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            LogCat.d(consoleMessage.message());
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        // webView is checked as non-null. title is not checked.
        Intrinsics.checkNotNullParameter(webView, "view");
        LogCat.d(title);
    }
}
