package app.livedata;

import android.webkit.WebView;

import web.BaseWebViewClient;

/**
 * Adds nothing to the base client: onPageFinished only defers to it.
 */
public final class SimpleWebViewClient extends BaseWebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
