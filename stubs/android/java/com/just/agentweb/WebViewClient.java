package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's WebViewClient (library not served): the WebViewClient that callers
 * extend; it also hides the AgentWeb's error view when a page starts and shows it when the main
 * frame fails (subclasses that override these call super).
 */
public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (agentWeb != null) {
            agentWeb.showErrorView(false);
        }
    }

    /** Called for main-frame errors only, on every API level. */
    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (agentWeb != null) {
            agentWeb.showErrorView(true);
        }
    }
}
