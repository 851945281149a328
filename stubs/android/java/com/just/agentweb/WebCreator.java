package com.just.agentweb;

import android.webkit.WebView;

/** Stand-in for AgentWeb's WebCreator (library not served): hands back the WebView. */
public interface WebCreator {
    WebView getWebView();
}
