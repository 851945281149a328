/*
 * Shows one article inside a web view. It reads the article id through stringExtra, and
 * onViewReady asks the view model for that article. The observer set up in initViews then puts the
 * title in the title bar and renders the article's HTML content with AgentWeb inside
 * contentLayout.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.livedata.SimpleWebViewClient
import app.livedata.WebTitleLogClient
import com.just.agentweb.AgentWeb
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.databinding.ActivityArticleDetailBinding
import com.obvario.nnzwyh.ext.stringExtra
import com.obvario.nnzwyh.viewmodel.ArticleDetailViewModel

class ArticleDetailActivity : BaseViewModelActivity<ActivityArticleDetailBinding, ArticleDetailViewModel>() {

    /**
     * The id is read through stringExtra under EXTRA_ARTICLE_ID and passed unchanged to
     * obtainArticleDetail.
     */
    private val articleId by stringExtra(EXTRA_ARTICLE_ID)
    private val webViewClient by lazy { SimpleWebViewClient() }
    private val webChromeClient by lazy { WebTitleLogClient() }

    /**
     * This is null until the first article arrives, and each new emission replaces it.
     */
    private var agentWeb: AgentWeb? = null

    override fun createBinding() = ActivityArticleDetailBinding.inflate(layoutInflater)

    override fun onViewReady() {
        viewModel.obtainArticleDetail(articleId)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.articleDetail.observe(this) {
            // For example, a 20-character title keeps its first 15 characters plus "...", 18 in
            // all. A title of 15 characters or fewer is shown as it is.
            var title = it?.title ?: ""
            // Long titles are cut to 15 characters
            if (title.length > 15) {
                title = title.substring(0, 15)
                title +="..."
            }
            binding.titleBar.title = title

            val content = it?.content
            // Each emission builds a new AgentWeb attached to contentLayout. A null content is
            // passed to go as an empty string.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.contentLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(ContextCompat.getColor(this, R.color.color_37be89), 3)
                    .setWebViewClient(webViewClient)
                    .setWebChromeClient(webChromeClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setMainFrameErrorView(R.layout.web_layout_error, R.id.slReload)
                    .createAgentWeb()
                    .ready()
                    .go(content ?: "")
            agentWeb?.agentWebSettings?.webSettings?.apply {
                setSupportZoom(false)
                userAgentString += " xmandroidapp##v1.0.2"
            }
            // Clearing the WebView background lets the layout behind it show through.
            agentWeb?.webCreator?.webView?.setBackgroundColor(0)
            agentWeb?.webCreator?.webView?.background?.alpha = 0
            // The article body is loaded as HTML data with no base URL.
            agentWeb?.urlLoader?.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "EXTRA_ARTICLE_ID"
    }
}
