package com.just.agentweb;

import android.text.TextUtils;

/** Stand-in for AgentWeb's PreAgentWeb (library not served): the built AgentWeb before its first URL. */
public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Turns on JavaScript and DOM storage, which the pages and the callers' javascript: URLs need. */
    public PreAgentWeb ready() {
        agentWeb.getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getWebSettings().setDomStorageEnabled(true);
        return this;
    }

    /** Loads the URL, if any, and hands back the AgentWeb. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
