/*
 * Shows one web page in an AgentWeb view inside the content layout, set up from intent extras for
 * URL, title, raw-HTML mode and an optional course id. webController is created in initViews and
 * shared by the keyboard-height, key, pause, resume and destroy callbacks, which leave the WebView
 * alone while it is null. Keyboard height changes are passed on to page JavaScript, and onDestroy
 * tears the WebView down before the base class finishes.
 */
package com.obvario.nnzwyh.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.livedata.WebLogClient
import app.util3.HeightListener
import app.util3.WxMiniProgramLauncher
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.logcat.LogCat
import com.just.agentweb.AgentWeb.SecurityType
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppConfigurator
import com.obvario.nnzwyh.databinding.ActivityWebBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWeb as WebController

class WebActivity : BaseActivity<ActivityWebBinding>(), HeightListener {

    /**
     * This is also the value isWxAuthActivity reports. It is read from the intent once, on first
     * access, and is false when the extra or the intent is absent.
     */
    private val mSupportEventBus by lazy {
        intent?.getBooleanExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false) ?: false
    }
    private val mLoadDataWithBaseURL by lazy {
        intent?.getBooleanExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false)
            ?: false
    }
    private val mWebViewClient by lazy { WebViewClientImpl(this) }
    private val mWebChromeClient by lazy { WebLogClient() }
    private var webController: WebController? = null
    private var webUrl = ""

    override fun isWxAuthActivity(): Boolean {
        return mSupportEventBus
    }

    override fun createBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 注册高度变化监听
        KeyboardUtils.registerSoftInputChangedListener(this, this)
        // An absent URL extra becomes an empty string, which is still handed to go() below.
        webUrl = intent?.getStringExtra("EXTRA_WEB_URL") ?: ""
        val title = intent?.getStringExtra("EXTRA_TITLE") ?: ""
        //标题超过15个字，显示为省略号
        val maxTitle = if (title.length > 15) {
            // A 20-character title becomes its first 15 characters plus "...", 18 characters in
            // all.
            title.substring(0, 15) + "..."
        } else {
            title
        }
        binding.titleBar.title = maxTitle
        //初始化webView
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        // go(webUrl) already requests the load, so the zoom, user-agent and background changes
        // below are applied after it.
        webController = AgentWeb.with(this)
            .setAgentWebParent(binding.contentLayout, LinearLayout.LayoutParams(width, height))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.color_37be89), 3)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setSecurityType(SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.web_layout_error, R.id.slReload)
            .createAgentWeb()
            .ready()
            .go(webUrl)
        webController?.agentWebSettings?.webSettings?.setSupportZoom(false)
        webController?.agentWebSettings?.webSettings?.userAgentString =
            webController?.agentWebSettings?.webSettings?.userAgentString + " xmandroidapp##v1.0.2"
        //设置背景透明
        webController?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
        webController?.webCreator?.webView?.background?.alpha = 0
        // 支持加载本地HTML
        if (mLoadDataWithBaseURL) {
            // In this mode the EXTRA_WEB_URL string is loaded as HTML markup with no base URL, not
            // as an address.
            webController?.urlLoader?.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null)
        }
        LogCat.d(webUrl)
        if (intent.hasExtra("EXTRA_COURSE_ID")) {
            WxMiniProgramLauncher.launchMiniProgram(
                intent.getIntExtra(
                    "EXTRA_COURSE_ID",
                    0
                )
            )
        }
    }

    override fun onHeightChanged(height: Int) {
        // Posting to the configured "handler" runs the WebView call on that handler's thread. A
        // height of 320 calls setKeyEvent(320) in the page, while 0 means the keyboard closed and
        // calls closeKeyEvent().
        AppConfigurator.getConfiguration<Handler>("handler").post {
            if (height != 0) {
                val js: String = "javascript:setKeyEvent($height)"
                webController?.webCreator?.webView?.loadUrl(js)
            } else {
                val js: String = "javascript:closeKeyEvent()"
                webController?.webCreator?.webView?.loadUrl(js)
            }
        }
    }

    override fun onDestroy() {
        // This is unregistered first so no height callback reaches the WebView after it is
        // destroyed.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        webController?.webCreator?.webView?.let {
            // Timers are process-wide and were paused in onPause, so they are resumed before
            // teardown.
            it.resumeTimers()
            // Teardown only happens on the main thread; otherwise the WebView is left as it is.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                it.loadUrl("about:blank")
                it.stopLoading()
                it.handler?.removeCallbacksAndMessages(null)
                it.removeAllViews()
                // The view is detached from its parent before destroy(), which expects it to be
                // out of the view hierarchy.
                val parent = it.parent as ViewGroup?
                parent?.removeView(it)
                it.webChromeClient = null
                it.webViewClient = null
                it.tag = null
                it.clearHistory()
                it.destroy()
            }
        }
        super.onDestroy()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // This is true only when a controller exists and reports the key handled; otherwise the
        // activity's own handling runs.
        val consume = webController?.handleKeyEvent(keyCode, event) == true
        return if (consume) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        webController?.webCreator?.webView?.let {
            it.onPause()
            // pauseTimers affects every WebView in the process, which is why onResume and
            // onDestroy resume them.
            it.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        webController?.webCreator?.webView?.let {
            it.onResume()
            it.resumeTimers()
        }
        super.onResume()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

/**
 * WebActivity's page client: a tel: link opens the dialer through DialPhoneAction, every other URL
 * loads in the page.
 */
class WebViewClientImpl(private val activity: WebActivity) : com.just.agentweb.WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("tel:")) {
            // Returning true stops the WebView from navigating; for tel:123456 the dialer receives
            // 123456.
            DialPhoneAction(activity, url.removePrefix("tel:")).invoke()
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
