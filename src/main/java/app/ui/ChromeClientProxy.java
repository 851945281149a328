/*
 * Bridges WebView chrome events to the BrowserView and to the BrowserActivity registered as its
 * chromeProxy. JavaScript prompts become a signal that schedules a JsResultTask on the activity's
 * UI thread, progress drives the view's progress bar, and page titles update the toolbar title.
 * Prompt and title handling both lock on the activity instance.
 */
package app.ui;

import app.task.JsResultTask;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ChromeClientProxy extends WebChromeClient {

    public final BrowserView browserView;

    public ChromeClientProxy(BrowserView browserView) {
        this.browserView = browserView;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message,
                                    String defaultValue, JsPromptResult result) {
        BrowserActivity host = (BrowserActivity) browserView.chromeProxy;
        synchronized (host) {
            // Only a message that begins with "<head>" and contains "sdk_result_code:" schedules
            // the task. Every prompt is then cancelled and true is returned, so no prompt dialog
            // appears.
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                host.activity.runOnUiThread(new JsResultTask(1, host));
            }
            result.cancel();
        }
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int percent) {
        if (browserView.config.showProgress) {
            // A value of 95 hides the bar, while 40 shows it and sets 40 of max 100; a bar that is
            // GONE is not made visible again here.
            if (percent > 90) {
                browserView.progressbar.setVisibility(View.INVISIBLE);
            } else {
                if (browserView.progressbar.getVisibility() == View.INVISIBLE) {
                    browserView.progressbar.setVisibility(View.VISIBLE);
                }
                browserView.progressbar.setProgress(percent);
            }
        } else
            browserView.progressbar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        BrowserActivity host = (BrowserActivity) browserView.chromeProxy;
        synchronized (host) {
            // Page titles that are URLs or a tail of the current URL are not shown
            if (!title.startsWith("http") && !browserView.getUrl().endsWith(title)) {
                host.browserView.getTitle().setText(title);
            }
        }
    }

}
