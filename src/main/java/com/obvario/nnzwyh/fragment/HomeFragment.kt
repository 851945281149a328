/*
 * Shows a home screen whose tabs come from the view model and whose content is reloaded per tab.
 * initData requests the tab list. The tabList observer builds the tabs and requests home data for
 * the selected tab's id, as do tab selection and pull-to-refresh. The homeData observer passes the
 * result to refreshUI, which fills the banner, the course text, the video and the article list.
 * One ExoPlayer created in initView is shared by the lifecycle callbacks, which pause it, release
 * it and keep the screen on only while the fragment is resumed.
 */
package com.obvario.nnzwyh.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.util.XPopupUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.obvario.nnzwyh.activity.ArticleDetailActivity
import com.obvario.nnzwyh.adapter.HomeBannerAdapter
import com.obvario.nnzwyh.adapter.HomeStudyAdapter
import com.obvario.nnzwyh.base.BaseViewModelFragment
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.FragmentHomeBinding
import com.obvario.nnzwyh.entity.HomeDataResponse
import com.obvario.nnzwyh.ext.gotoApplyPage
import com.obvario.nnzwyh.viewmodel.HomeViewModel
import app.util3.formatCount
import com.scwang.smart.refresh.header.ClassicsHeader
import com.obvario.nnzwyh.R
import com.blankj.utilcode.util.BarUtils
import app.ui.views.disableFocus
import app.ui.views.setClickAction
import app.ui.views.setVisible

class HomeFragment : BaseViewModelFragment<FragmentHomeBinding, HomeViewModel>(), Player.Listener {

    private val mHomeStudyAdapter by lazy { HomeStudyAdapter() }
    /**
     * Nullable because onDestroy releases and clears it; every use goes through a safe call, so
     * calls after that do nothing.
     */
    private var mPlayer: ExoPlayer? = null

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Offsets the layout by the status bar height so content starts below the status bar.
        binding.guideline.setGuidelineBegin(BarUtils.getStatusBarHeight())
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setOnRefreshListener { obtainHomeData() }

        mPlayer = ExoPlayer.Builder(mContext).build()
        // Registers the fragment as listener so onPlaybackStateChanged can hide the loading view.
        mPlayer?.addListener(this)
        binding.playerView.player = mPlayer
        // Hide the fullscreen button of the player controller
        binding.root.findViewById<View>(R.id.fl_fullscreen).visibility = View.GONE


        binding.rvList.disableFocus()
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = mHomeStudyAdapter
        mHomeStudyAdapter.setOnItemClickListener(::onStudyItemClick)

        // Each non-null tab list resets the tabs with index 0 selected and requests data for that
        // first tab.
        viewModel.tabList.observe(this) { list ->
            list?.let {
                binding.tabs.setTabs(list.map { it.companyName }.toTypedArray(), 0)
                binding.tabs.tabSelectListener = { obtainHomeData() }
                obtainHomeData()
            }
        }
        viewModel.homeData.observe(this) {
            refreshUI(it)
        }
    }

    override fun initData() {
        obtainHomeTabData()
    }

    override fun initListener() {
        binding.shadowLayout.setClickAction { gotoApplyPage() }
    }

    override fun refresh(forceRefresh: Boolean) {
        obtainHomeData()
    }

    private fun gotoApplyPage() {
        mContext.gotoApplyPage()
    }

    private fun obtainHomeTabData() {
        viewModel.obtainHomeTabData()
    }

    private fun obtainHomeData() {
        // getOrNull skips the request when the tab list is null or the selected position is out of
        // range. The second argument is true only while the article adapter has no items.
        viewModel.tabList.value?.getOrNull(binding.tabs.selectedTabPosition)?.let {
            viewModel.obtainHomeData(it.id, mHomeStudyAdapter.items.isEmpty())
        }
    }

    private fun playVideo(url: String) {
        mPlayer?.setMediaItem(MediaItem.fromUri(url))
        mPlayer?.playWhenReady = true
        mPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        mPlayer?.prepare()
    }

    fun onStudyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item ends the click without navigation.
        val entity = mHomeStudyAdapter.getItem(position) ?: return
        mContext.startActivity(
            Intent(mContext, ArticleDetailActivity::class.java).putExtras(bundleOf("EXTRA_ARTICLE_ID" to entity.id))
        )
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUI(data: HomeDataResponse?) {
        // Runs even when data is null, so a failed load still ends the pull-to-refresh animation.
        binding.refreshLayout.finishRefresh()

        // Null data or a null or empty banner list hides the banner. Otherwise a new adapter with
        // a 10dp value is set on each refresh.
        if (data?.bannerList.isNullOrEmpty()) {
            binding.vpBanner.visibility = View.GONE
        } else {
            binding.vpBanner.visibility = View.VISIBLE
            binding.vpBanner.setAdapter(HomeBannerAdapter(XPopupUtils.dp2px(mContext, 10f)))
            binding.vpBanner.create(data?.bannerList?.map { it.image } ?: arrayListOf<String>())
            binding.vpBanner.setOnPageClickListener { _, _ -> gotoApplyPage() }
        }

        // Starting playback only while resumed keeps a response that arrives during a pause from
        // playing video in the background.
        if (isResumed) {
            AppRuntimeData.course?.videoUrl?.takeIf { it.isNotEmpty() }?.let { playVideo(it) }
        }

        binding.thirdTextView.text = AppRuntimeData.course?.btnDesc
        binding.fourthTextView.text = AppRuntimeData.course?.title
        // A missing course or count shows 0.
        binding.firstTextView.text = "已报名人数：${formatCount(AppRuntimeData.course?.applyNum ?: 0)}"
        // Visible only when isApply is 0 or the course is absent.
        binding.secondTextView.setVisible((AppRuntimeData.course?.isApply ?: 0) == 0)

        mHomeStudyAdapter.submitList(data?.articleList)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only STATE_READY is handled, and the loading view is never shown again here once hidden.
        when (playbackState) {
            Player.STATE_READY -> {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        // The banner loop and the keep-screen-on flag last only while the fragment is resumed.
        binding.vpBanner.startLoop()
        super.onResume()
        mContext.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        binding.vpBanner.stopLoop()
        super.onPause()
        mContext.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Nothing here sets playWhenReady back to true on resume, so playback restarts only when
        // refreshUI runs while the fragment is resumed.
        mPlayer?.playWhenReady = false
    }

    override fun onDestroy() {
        binding.vpBanner.stopLoop()
        super.onDestroy()
        // Releasing and clearing the player makes any later player call a no-op.
        mPlayer?.release()
        mPlayer = null
    }

    override fun onStart() {
        super.onStart()
        binding.playerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
    }
}
