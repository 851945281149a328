/*
 * A web view client whose page-finished callback only defers to the base class.
 */
package app.livedata;

import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class SimpleWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
