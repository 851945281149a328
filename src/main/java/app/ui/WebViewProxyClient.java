package app.ui;

import android.webkit.WebViewClient;

/**
 * The web client BrowserView installs for its client proxy: pages open in the same WebView.
 */
public final class WebViewProxyClient extends WebViewClient {

    public final BrowserView browserView;

    public WebViewProxyClient(BrowserView browserView) {
        this.browserView = browserView;
    }
}
