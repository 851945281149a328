package com.just.agentweb;

import android.webkit.WebSettings;

/** Stand-in for AgentWeb's IAgentWebSettings (library not served): hands back the WebView's settings. */
public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
