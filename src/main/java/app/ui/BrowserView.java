/*
 * Builds a vertical browser screen: a 48dp toolbar row with back button, divider, single-line
 * title and refresh button, then a 2dp horizontal progress bar, then a WebView filling the
 * remaining space. The constructor lays out the toolbar and progress bar and finishes by calling
 * setupWebView, which configures the WebView and adds it last, below them. Every method that
 * touches webView depends on that call having run. Callers plug behaviour in through the three
 * set*Proxy methods, and the installed client classes read the stored callbacks back from this
 * view's public fields.
 */
package app.ui;

import app.util.AppLog;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * The only constructor needs a ToolbarConfig, so this view can be built only in code and not
 * inflated from XML; the annotation silences the lint warning about that.
 */
@SuppressLint("ViewConstructor")
public final class BrowserView extends LinearLayout {

    /**
     * Created once when the class loads and shared by every instance; it posts work to the UI
     * thread from any thread.
     */
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Screen density scale, read once at construction; dpToPx multiplies by it.
     */
    public final float density;
    public final ToolbarConfig config;
    public WebView webView;
    public ImageView backButton;
    public ImageView refreshButton;
    public ProgressBar progressbar;
    public TextView title;

    /**
     * Public so ChromeClientProxy and the other client classes can read the current callback at
     * event time.
     */
    public WebChromeCallback chromeProxy;
    public WebEventCallback webEventProxy;
    public WebClientCallback webClientProxy;

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, ToolbarConfig config) {
        super(context, null);

        // One listener, built with this view, is attached to both the back and the refresh button.
        final ClickListener listener = new ClickListener(this, 0);

        this.config = config;
        density = context.getResources().getDisplayMetrics().density;
        setOrientation(LinearLayout.VERTICAL);

        LinearLayout linearLayout = new LinearLayout(context);
        // Near-opaque white (alpha 0xF2 of 0xFF); the progress bar uses the same colour, so the
        // two read as one strip.
        linearLayout.setBackgroundColor(0xF2FFFFFF);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // When showToolbar is false the row is GONE, so it takes no space and the progress bar
        // sits at the top.
        if (config.showToolbar)
            linearLayout.setVisibility(View.VISIBLE);
        else
            linearLayout.setVisibility(View.GONE);

        backButton = new ImageView(context);
        backButton.setOnClickListener(listener);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        // The icon is decoded at runtime from the inline string by AppUtils, so no drawable
        // resource is needed.
        backButton.setImageDrawable(AppUtils.decodeBitmapDrawable(context,
                "iVBORw0KGgoAAAANSUhEUgAAAEgAAABIBAMAAACnw650AAAAFVBMVEUAAAARjusRkOkQjuoRkeoRj+oQjunya570AAAABnRSTlMAinWeSkk7CjRNAAAAZElEQVRIx+3MOw6AIBQF0YsrMDGx1obaLeGH/S9BQgkJ82rypp4ceTN1ilvyKizmZIAyU7FML0JVYig55BBAfQ2EU4V4CpZJ+2AiSj11C6rUoTannBpRn4W6xNQjLBSI2+TN0w/+3HT2wPClrQAAAABJRU5ErkJggg=="));
        // 12dp of horizontal padding on each side widens the touch target beyond the icon.
        backButton.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        LinearLayout.LayoutParams backLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        linearLayout.addView(backButton, backLp);

        View sp = new View(context);
        sp.setBackgroundColor(0xFFD9D9D9);
        // A 1dp by 25dp divider; with dpToPx truncation, at density 2.75 this is 2 by 68 pixels.
        linearLayout.addView(sp, new LinearLayout.LayoutParams(dpToPx(1), dpToPx(25)));

        title = new TextView(context);
        title.setTextColor(0xFF111111);
        title.setTextSize(17);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        lp2.setMargins(dpToPx(17), 0, 0, 0);
        // MATCH_PARENT width plus weight 1 leaves the title whatever width the buttons and divider
        // don't use, so the refresh button stays at the right edge.
        lp2.weight = 1;
        linearLayout.addView(title, lp2);

        refreshButton = new ImageView(context);
        refreshButton.setOnClickListener(listener);
        refreshButton.setScaleType(ImageView.ScaleType.CENTER);
        refreshButton.setImageDrawable(AppUtils.decodeBitmapDrawable(context,
                "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAmVBMVEUAAAARj+oQjuoRkOsVk/AQj+oRjuoQj+oSkO3///8Rj+kRj+oQkOsTk+whm/8Qj+oRj+oQj+oSkus2p/8QjuoQj+oQj+oQj+oQj+oRj+oTkuwRj+oQj+oRj+oRj+oSkOsSkO0ZlfMbk+8XnPgQj+oRj+oQj+oQj+sSj+sRkOoSkescqv8Rj+oQj+oSj+sXku4Rj+kQjuoQjumXGBCVAAAAMnRSTlMAxPtPF8ry7CoB9npbGwe6lm0wBODazb1+aSejm5GEYjcTDwvls6uJc0g/CdWfRCF20AXrk5QAAAJqSURBVFjD7ZfXmpswEIUFphmDCxi3talurGvm/R8uYSDe5FNBwlzsxf6XmvFBmiaZ/PCdWDk9CWn61OhHCMAaXfoRAth7wx6EkMXnWyrho4yg4bDpquI8Jy78Q7eoj9cmUFijsaLM0JsD9CD0uQAa9aNdPuCFvbA7B9t/Becap8Pu6Q/2jcyH81VHc/WCHDQZXwbvtUhQ61iDlqadncU6Rp31yGkZIzOAu7AjtPpYGREzq/pY5DRFHS1siyO6HfkOKTrMjdb2qevV4zosK7MbkFY2LmYk55hL6juCIFWMOI2KGzblmho3b18EIbxL1hs6r5m2Q2WaEElwS3NW4xh6ZZJuzTtUsBKT4G0h35s4y1mNgkNoS6TZ8SKBXTZQGBNYdPTozXGYKoyLAmOasttjThT4xT6Ch+2qIjRhV9Ja3NC87Kyo5We1vCNEMW1T+j1VLZ9UhE54Q1DL52r5piJ0YxdegvWlHOwTu76uKkJX+MOTHno4YFSEbHYdhViojsLrCTg/MKnhKWaEYzvkZFM8aOkPH7iTSvoFZKD7jGEJbarkRaxQyOeWvGVIbsji152jK7TbDgRzcIuz7SGj89BFU8d30TqWeDtrILxyTkD1IXfvmHseuU3lVHDz607bw0f3xDqejm5ncd0j8VDwfoibRy8RcgTkWHBvocbDbMlJsQAkGnAOHwGy90kLmQY1Wkob07/GaCNRIzdoWK7/+6y/XkLDJCcynOGFuUrKIMuCMonNr9VpSOQoIxBgJ0SacGbzZNy4ICrkscvU2fpElYz+U3sd+aQThjfVmjNa5i15kLcojM3Gz8kP34jf4VaV3X55gNEAAAAASUVORK5CYII="));
        refreshButton.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        LinearLayout.LayoutParams refreshLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        linearLayout.addView(refreshButton, refreshLp);

        LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                dpToPx(48));
        addView(linearLayout, linearLp);

        // The horizontal style gives a determinate bar; max 100 matches the 0 to 100 percent
        // values that ChromeClientProxy passes to setProgress.
        progressbar = new ProgressBar(context, null, android.R.style.Widget_ProgressBar_Horizontal);
        progressbar.setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        progressbar.setMax(100);
        progressbar.setBackgroundColor(0xF2FFFFFF);
        LinearLayout.LayoutParams prgLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                dpToPx(2));
        addView(progressbar, prgLp);

        // Called last so the WebView is added after the toolbar and progress bar and sits below
        // them.
        setupWebView(context);
    }

    public int dpToPx(int dpValue) {
        // Truncates toward zero, so 12dp at density 2.75 gives 33, and 1dp at density 0.75 gives
        // 0.
        return (int) (dpValue * density);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ProgressBar getProgressbar() {
        return progressbar;
    }

    public ImageView getRefreshButton() {
        return refreshButton;
    }

    public TextView getTitle() {
        return title;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * After starting the load, JavaScript timers are resumed; errors from resumeTimers are
     * ignored.
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
        if (webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable ignored) {
            }
        }
    }

    public void destroyWebView() {
        // Detaches every child, including the WebView, before destroying it, and clears both
        // clients first so no callbacks reach the proxies during teardown. Afterwards webView
        // still refers to the destroyed instance, so the view can't load pages again.
        removeAllViews();
        webView.removeAllViews();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(Context context) {
        // Each call replaces the webView field with a new instance and appends it to this layout;
        // a previous instance is not removed.
        webView = new WebView(context);
        webView.setVerticalScrollbarOverlay(true);

        // Appends " (Android <release>;<platform info>;<locale>;;<app info>)(sdk android)" to the
        // default user agent, with the fourth field left empty, so every request carries the OS
        // release, platform, locale and app details.
        webView.getSettings().setUserAgentString(new StringBuilder(
                webView.getSettings().getUserAgentString()).append(" (" + "Android " + Build.VERSION.RELEASE + ";" + AppLog.getPlatformInfo() + ";" + context.getResources().getConfiguration().locale.toString() + ";;" + AppLog.getAppInfo(context) + ")(sdk android)").toString()
        );

        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        // The application cache is capped at 5 * 1024 * 1024 = 5,242,880 bytes and stored in the
        // app's cache directory.
        settings.setAppCacheMaxSize(5 * 1024 * 1024);
        settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        // File access is off here and below, and content access is off too, so pages can't read
        // local files or content providers through this WebView.
        settings.setAllowFileAccess(false);

        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and uses the
        // network only on a cache miss, so pages may show stale content.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(false);
        webView.setVerticalScrollbarOverlay(true);

        // Downloads are handed to another app through DownloadIntentListener rather than saved by
        // the WebView.
        webView.setDownloadListener(new DownloadIntentListener(context));
        // Remove the JavaScript bridges that older WebViews expose by default
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            // When the direct calls throw, the same three removals are tried through reflection,
            // and any failure there is ignored.
            try {
                final Method method = webView.getClass().getMethod("removeJavascriptInterface");
                if (method != null) {
                    method.invoke(webView, "searchBoxJavaBridge_");
                    method.invoke(webView, "accessibility");
                    method.invoke(webView, "accessibilityTraversal");
                }
            } catch (Throwable ignored) {
            }
        }

        // WebView timers are process-wide, so a pauseTimers call from any other WebView would
        // otherwise leave this one's JavaScript timers stopped.
        if (webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable ignored) {
            }
        }
        LinearLayout.LayoutParams webLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // A MATCH_PARENT height as the last child fills whatever the toolbar and progress bar
        // leave.
        addView(webView, webLp);
    }

    public void setChromeProxy(WebChromeCallback chromeProxy) {
        this.chromeProxy = chromeProxy;
        // A null callback removes the chrome client, which also stops progress and title updates.
        // ChromeClientProxy casts the stored callback to BrowserActivity, so any other non-null
        // implementation throws ClassCastException on the first prompt or title event.
        webView.setWebChromeClient(chromeProxy == null ? null : new ChromeClientProxy(this));
    }

    public void setWebClientProxy(WebClientCallback webClientProxy) {
        this.webClientProxy = webClientProxy;
        // Same pattern for page loading: null removes the WebViewClient, otherwise a
        // WebViewProxyClient bound to this view is installed.
        webView.setWebViewClient(webClientProxy == null ? null : new WebViewProxyClient(this));
    }

    public void setWebEventProxy(WebEventCallback webEventProxy) {
        // Only stored; nothing is installed on the WebView for it, so users of this callback must
        // read the public field.
        this.webEventProxy = webEventProxy;
    }
}
