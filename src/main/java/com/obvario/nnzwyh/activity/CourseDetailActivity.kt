/*
 * Shows one course at a time: its video plays in an ExoPlayer and its HTML content in an AgentWeb
 * view, with a button that starts an apply flow for the course fee and another that moves to the
 * next course ID. initViews reads the starting index, builds the player and observes
 * courseDetailLiveData. onViewReady asks the view model for the current course. Each emission
 * reloads the video and HTML and rebinds both buttons, and the next-course button re-requests
 * data, which closes the loop. toggleFullscreen and onBackPressed share isFullscreen, and the
 * player lives from initViews until onDestroy.
 */
package com.obvario.nnzwyh.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.just.agentweb.AgentWeb
import com.obvario.nnzwyh.databinding.ActivityCourseDetailBinding
import com.obvario.nnzwyh.ext.applyOperate
import com.obvario.nnzwyh.ext.serializableExtra
import com.obvario.nnzwyh.viewmodel.CourseDetailViewModel
import app.util3.parseDoubleOrZero
import app.util3.showToast
import com.google.android.exoplayer2.DeviceInfo as DeviceDetails
import com.google.android.exoplayer2.MediaItem as MediaEntry
import com.google.android.exoplayer2.MediaMetadata as MediaInfo
import com.google.android.exoplayer2.Player as ObservedPlayer
import com.google.android.exoplayer2.PlaybackParameters as PlaybackParams
import com.google.android.exoplayer2.Timeline as PlaybackTimeline
import com.google.android.exoplayer2.Player.Commands as PlayerCommands
import com.google.android.exoplayer2.Player.Events as PlayerEvents
import com.google.android.exoplayer2.Player.Listener as PlayerListener
import com.google.android.exoplayer2.Player.PositionInfo as PlayerPosition
import com.google.android.exoplayer2.Tracks as TrackGroups
import com.google.android.exoplayer2.ExoPlayer as VideoPlayer
import com.google.android.exoplayer2.ExoPlayer.Builder as VideoPlayerBuilder
import app.res.ColorResources
import app.res.DrawableResources
import com.obvario.nnzwyh.R.id as IdRes
import com.obvario.nnzwyh.R.layout as LayoutRes
import com.google.android.exoplayer2.text.Cue as TextCue
import com.google.android.exoplayer2.text.CueGroup as TextCueGroup
import app.livedata.CourseDetailWebViewClient
import app.livedata.GuidelineLayoutListener
import app.livedata.WebConsoleClient
import com.blankj.utilcode.util.BarUtils
import com.google.android.exoplayer2.video.VideoSize as VideoDimensions
import app.ui.views.setClickAction
import app.ui.views.setPaddingTopBottom

/**
 * Besides the base activity's binding and view model, the activity is its own Player.Listener, but
 * only onPlaybackStateChanged does any work.
 */
class CourseDetailActivity : ApplyActivity<ActivityCourseDetailBinding, CourseDetailViewModel>(),
    PlayerListener {

    /**
     * Flipped only at the end of toggleFullscreen; onBackPressed reads it to decide whether back
     * leaves fullscreen or the screen.
     */
    var isFullscreen = false
    /**
     * Null until initViews and set back to null after release in onDestroy, so later safe calls on
     * it do nothing.
     */
    var player: VideoPlayer? = null
    /**
     * Position in courseIds; the next-course button advances it and wraps it back to 0.
     */
    var currentIndex: Int = 0
    /**
     * Restored to the guideline when leaving fullscreen; nothing in this class assigns it beyond
     * 0f.
     */
    @JvmField
    var guidelinePercent = 0f
    /**
     * Overwritten by every data emission, falling back to 0 when the response has no course, and
     * exposed as courseId2.
     */
    var courseId: Int = 0
    override val courseId2: Int
        get() = courseId
    override val finishAfterApply: Boolean
        get() = true
    var agentWeb: AgentWeb? = null
    /**
     * Course IDs kept as strings from the intent, empty by default; currentCourseId calls toInt on
     * them, so a non-numeric entry throws there.
     */
    val courseIds by serializableExtra { arrayListOf<String>() }
    val webViewClient by lazy { CourseDetailWebViewClient(this) }
    val webChromeClient by lazy { WebConsoleClient() }

    override fun createBinding(): ActivityCourseDetailBinding = ActivityCourseDetailBinding.inflate(layoutInflater)

    /**
     * With an empty courseIds this requests course "0".
     */
    override fun onViewReady() {
        viewModel.obtainCourseDetailData(currentCourseId.toString())
    }

    override fun onDataReady() {
        // The back icon goes through onBackPressed, so in fullscreen it only leaves fullscreen.
        binding.imageView.setClickAction { onBackPressed() }

        findViewById<View>(IdRes.fl_fullscreen).setClickAction { 
            toggleFullscreen() 
        }
    }
    
    // Helper to get current course ID
    val currentCourseId: Int
        get() = if (courseIds.isEmpty()) 0 else courseIds[currentIndex].toInt()

    override fun initViews(savedInstanceState: Bundle?) {
        // The index comes from the intent before super.initViews runs; currentCourseId needs it.
        currentIndex = intent.getIntExtra("EXTRA_INDEX", 0)
        super.initViews(savedInstanceState)

        // Guidelines / Layout adjustment
        binding.root.setPaddingTopBottom(top = BarUtils.getStatusBarHeight())
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(GuidelineLayoutListener(binding.rootLayout, this, 0))

        // Player Setup
        player = VideoPlayerBuilder(this).build().apply {
            // The activity registers as listener so onPlaybackStateChanged can hide the loading
            // view.
            addListener(this@CourseDetailActivity)
        }
        binding.playerView.player = player

        // Data Observation
        viewModel.courseDetailLiveData.observe(this) { data ->
            courseId = data?.course?.courseId ?: 0
            // A missing video URL becomes an empty URI rather than skipping setMediaItem.
            player?.setMediaItem(MediaEntry.fromUri(data?.courseInfo?.videoUrl ?: ""))
            player?.setPlayWhenReady(true)
            // 2 is ExoPlayer's REPEAT_MODE_ALL, so the single video loops.
            player?.setRepeatMode(2)
            player?.prepare()
            
            val content = data?.courseInfo?.content
            // The web view is built only on the first emission, and that first content goes to
            // go(). Later emissions reuse the view and only reload through loadDataWithBaseURL
            // below.
            if (agentWeb == null) {
                agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.linearLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(ContextCompat.getColor(this@CourseDetailActivity, ColorResources.color_37be89), 3)
                    .setWebViewClient(this@CourseDetailActivity.webViewClient)
                    .setWebChromeClient(this@CourseDetailActivity.webChromeClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setMainFrameErrorView(LayoutRes.web_layout_error, IdRes.slReload)
                    .createAgentWeb()
                    .ready()
                    .go(content ?: "")
                // Set once on the new web view, so the user-agent mark is added only once.
                agentWeb?.agentWebSettings?.webSettings?.apply {
                    setSupportZoom(false)
                    userAgentString = "$userAgentString xmandroidapp##v1.0.2"
                }
            }
            // Color 0 and alpha 0 make the web view transparent, so the layout behind it shows
            // through.
            agentWeb?.webCreator?.webView?.setBackgroundColor(0)
            agentWeb?.webCreator?.webView?.background?.alpha = 0
            // This runs on every emission, including the first, and passes content as is even when
            // null.
            agentWeb?.urlLoader?.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)

            binding.slButton.visibility = View.VISIBLE
            binding.flStudy.visibility = View.VISIBLE
            binding.titleText.text = data?.courseInfo?.btnDesc ?: ""
            // Rebound on each emission, so the click uses the fee of the latest data, passed
            // through parseDoubleOrZero.
            binding.slButton.setClickAction {
                val fee = data?.courseInfo?.fee
                applyOperate(fee.parseDoubleOrZero())
            }
            binding.flStudy.setClickAction {
                // With zero or one course ID there is nothing to switch to, so only a toast
                // appears.
                if (courseIds.size <= 1) {
                    "暂无更多课程".showToast()
                } else {
                    // Wraps around: with 3 IDs, index 2 goes to 0, otherwise it goes up by one.
                    // The new request's result arrives through the observer above.
                    currentIndex = if (currentIndex >= courseIds.size - 1) 0 else currentIndex + 1
                    viewModel.obtainCourseDetailData(currentCourseId.toString())
                }
            }
        }
    }

    /**
     * Checks the current state, applies the opposite layout, then flips isFullscreen. The two
     * branches must stay mirror images, or leaving fullscreen will not undo what entering did.
     */
    fun toggleFullscreen() {
        val fullscreenImageView = findViewById<AppCompatImageView>(IdRes.exo_fullscreen)
        if (isFullscreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT, which letterboxes the video in
            // portrait.
            binding.playerView.resizeMode = 0
            fullscreenImageView.setImageResource(DrawableResources.ic_fullscreen_true)
            binding.root.setPaddingTopBottom(top = BarUtils.getStatusBarHeight())
            // Puts back the saved split between player and content.
            binding.guideline.setGuidelinePercent(guidelinePercent)
            binding.flStudy.visibility = View.VISIBLE
            binding.slButton.visibility = View.VISIBLE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // 3 is RESIZE_MODE_FILL, which stretches the video over the landscape screen.
            binding.playerView.resizeMode = 3
            fullscreenImageView.setImageResource(DrawableResources.ic_fullscreen_false)
            binding.root.setPaddingTopBottom(top = 0)
            // Moving the guideline to 1f gives the player the whole height while the buttons are
            // hidden.
            binding.guideline.setGuidelinePercent(1f)
            binding.flStudy.visibility = View.GONE
            binding.slButton.visibility = View.GONE
        }
        isFullscreen = !isFullscreen
    }

    override fun onBackPressed() {
        // Back first leaves fullscreen, and a second back closes the activity.
        if (isFullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // 3 is Player.STATE_READY. The loading view is hidden once playback can start, and this
        // file never shows it again.
        if (playbackState == 3) {
            binding.loadingView.visibility = View.GONE
        }
    }

    // Lifecycle
    override fun onStart() { super.onStart(); binding.playerView.onResume() }
    /**
     * The player view is paused while the activity is not visible and resumed in onStart.
     */
    override fun onStop() { super.onStop(); binding.playerView.onPause() }
    /**
     * Releasing frees the decoders. Clearing the field makes any later player?. call a no-op.
     */
    override fun onDestroy() { super.onDestroy(); player?.release(); player = null }
    /**
     * The screen stays on only between onResume and onPause.
     */
    override fun onResume() { super.onResume(); window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    override fun onPause() { super.onPause(); window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }


    /**
     * The remaining Player.Listener callbacks are empty. The interface's default methods already
     * do nothing, so these overrides add no behaviour.
     */
    override fun onAvailableCommandsChanged(availableCommands: PlayerCommands) {}

    override fun onCues(cues: List<TextCue>) {}

    override fun onCues(cueGroup: TextCueGroup) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceDetails) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onEvents(player: ObservedPlayer, events: PlayerEvents) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onMediaItemTransition(mediaItem: MediaEntry?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaInfo) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParams) {

    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {

    }

    /**
     * Playback errors raise no message here; the loading view stays as it was.
     */
    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPositionDiscontinuity(oldPosition: PlayerPosition, newPosition: PlayerPosition, reason: Int) {

    }

    override fun onRenderedFirstFrame() {

    }

    /**
     * The observer sets repeat mode 2, and this callback ignores the change.
     */
    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTimelineChanged(timeline: PlaybackTimeline, reason: Int) {
    }

    override fun onTracksChanged(tracks: TrackGroups) {
    }

    /**
     * Video size changes need no handling here because the PlayerView resizes through resizeMode.
     */
    override fun onVideoSizeChanged(videoSize: VideoDimensions) {
    }

}
