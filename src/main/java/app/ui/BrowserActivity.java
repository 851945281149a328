package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The pay page host: a frame in the activity that holds a BrowserView and takes its chrome, client
 * and toolbar events (back, refresh, the pay result prompt).
 */
@SuppressLint("ViewConstructor")
public class BrowserActivity extends FrameLayout implements WebChromeCallback, WebClientCallback,
        WebEventCallback {

    public final Activity activity;
    public final BrowserView browserView;
    /** True while a page change animates; set by the caller that starts it. */
    public boolean animating;

    public BrowserActivity(Activity activity) {
        super(activity);
        this.activity = activity;
        browserView = new BrowserView(activity, new ToolbarConfig(true, true));
        browserView.setChromeProxy(this);
        browserView.setWebClientProxy(this);
        browserView.setWebEventProxy(this);
        addView(browserView);
    }

    /** Goes back in the page history; with none left, the activity finishes. */
    public synchronized void onWebBack() {
        WebView webView = browserView.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    public synchronized void onRefresh(BrowserView view) {
        view.getWebView().reload();
    }
}
