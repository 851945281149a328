package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb (library not served): a WebView inside the parent the caller gives, with a
 * thin progress line on top and the caller's error layout over it while the main frame has
 * failed; hands back the WebView, its settings and a loader, and goes back in history on the back
 * key.
 */
public class AgentWeb implements WebCreator, IAgentWebSettings, IUrlLoader {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayout;
    private final int reloadId;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebViewClient viewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        viewClient.agentWeb = this;
        webView.setWebViewClient(viewClient);
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chromeClient.agentWeb = this;
        webView.setWebChromeClient(chromeClient);
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
        int height = Math.round(builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        indicator.setVisibility(View.GONE);
        errorLayout = builder.errorLayout;
        reloadId = builder.reloadId;
        builder.parent.addView(frame, builder.layoutParams);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return this;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public WebSettings getWebSettings() {
        return webView.getSettings();
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /** The back key goes back in the WebView's history while there is any; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    void showProgress(int progress) {
        indicator.setProgress(progress);
        indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    void showErrorView(boolean show) {
        if (show && errorView == null && errorLayout != 0) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false);
            View reload = reloadId != 0 ? errorView.findViewById(reloadId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> webView.reload());
            frame.addView(errorView);
        }
        if (errorView != null) {
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private int errorLayout;
        private int reloadId;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line of the colour, heightDp dp high. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /** The stand-in adds no JavaScript interfaces, so neither check has anything to guard. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** The layout shown while the main frame has failed; a tap on the view with reloadId reloads. */
        public AgentBuilder setMainFrameErrorView(int errorLayout, int reloadId) {
            this.errorLayout = errorLayout;
            this.reloadId = reloadId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
