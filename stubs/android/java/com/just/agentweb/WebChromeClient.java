package com.just.agentweb;

import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's WebChromeClient (library not served): the WebChromeClient that callers
 * extend; it also moves the AgentWeb's progress indicator.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.showProgress(newProgress);
        }
    }
}
