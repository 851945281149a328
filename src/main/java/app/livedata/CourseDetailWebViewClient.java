/*
 * After each page load finishes, injects JavaScript that pads the bottom of the page body by 32dp,
 * converted to pixels for the owning activity.
 */
package app.livedata;

import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.util.XPopupUtils;
import com.obvario.nnzwyh.activity.CourseDetailActivity;

public final class CourseDetailWebViewClient extends WebViewClient {
    public final CourseDetailActivity activity;

    public CourseDetailWebViewClient(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // leave 32dp of space below the page content
        if (webView != null) {
            // The trailing void 0 makes the javascript: URL evaluate to undefined, so the string
            // result of the assignment does not replace the page. At density 3.0, 32dp becomes 96,
            // giving "96px".
            webView.loadUrl("javascript:document.body.style.paddingBottom=\"" + XPopupUtils.dp2px(activity, 32.0F)
                    + "px\"; void 0");
        }
    }
}
