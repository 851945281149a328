package com.just.agentweb;

/** Stand-in for AgentWeb's IUrlLoader (library not served): loads content into the WebView. */
public interface IUrlLoader {
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
