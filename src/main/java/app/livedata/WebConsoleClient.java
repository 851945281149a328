package app.livedata;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.drake.logcat.LogUtil;

import kotlin.jvm.internal.Intrinsics;

import web.BaseWebChromeClient;

/**
 * Logs console messages and titles. The console result is whatever the base class's
 * handleConsoleMessage returns.
 */
public final class WebConsoleClient extends BaseWebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.message();
        }
        LogUtil.log();
        return handleConsoleMessage(consoleMessage);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        // webView is checked as non-null. title is not checked.
        Intrinsics.checkNotNullParameter(webView, "view");
        LogUtil.log();
    }
}
