/*
 * Shows a video player above a two-column grid of courses, with a button that calls
 * applyWithCourseFee. initViews builds the ExoPlayer, registers the activity as its listener and
 * sets up the grid. initData observes the course list and, on each emission, fills the grid and
 * runs the item click handler for position 0 by hand. toggleFullscreen switches between a portrait
 * card layout and a landscape full-screen layout, and keeps the isFullscreen flag that
 * onBackPressed also reads. The lifecycle overrides keep the screen on while resumed, pass start
 * and stop to the player view, and release the player on destroy.
 */
package com.obvario.nnzwyh.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.util.XPopupUtils.dp2px
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.adapter.HotTrainAdapter
import com.obvario.nnzwyh.databinding.ActivityHotTrainBinding
import com.obvario.nnzwyh.ext.applyWithCourseFee
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import com.obvario.nnzwyh.viewmodel.CourseViewModel
import app.livedata.CourseItemClickListener
import app.ui.views.setClickAction
import app.ui.views.tuneItemAnimator

class HotTrainActivity : ApplyActivity<ActivityHotTrainBinding, ApplyViewModel>(), Player.Listener {

    /**
     * Nullable because the player only exists between initViews and onDestroy, which releases it
     * and sets it back to null.
     */
    var player: ExoPlayer? = null
    val mHotTrainAdapter by lazy { HotTrainAdapter() }
    @JvmField
    var pendingPosition = 0
    /**
     * Records which layout toggleFullscreen applied last; onBackPressed reads it to decide whether
     * Back leaves full screen or closes the activity.
     */
    private var isFullscreen = false

    override fun createBinding(): ActivityHotTrainBinding {
        return ActivityHotTrainBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The listener is added before the player is attached to the view, so state changes such
        // as STATE_READY reach onPlaybackStateChanged from the start.
        player = ExoPlayer.Builder(this).build().apply {
            addListener(this@HotTrainActivity)
        }
        binding.playerView.setPlayer(player)
        binding.rvList.tuneItemAnimator()
        // A span count of 2 gives two columns, so the items fill the rows in pairs.
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = mHotTrainAdapter
        mHotTrainAdapter.setOnItemClickListener(
            CourseItemClickListener(this, 0)
        )
    }

    override fun initData() {
        // The grid is the live-course list, the one the course tab shows. Row 0 is the
        // pendingPosition the player starts on, so it plays first.
        ViewModelProvider(this)[CourseViewModel::class.java].run {
            // The observer is bound to this activity's lifecycle, and each new value repeats all
            // three steps below; a null value or a null courseList is passed on as null.
            courseDataLiveData.observe(this@HotTrainActivity) {
                mHotTrainAdapter.submitList(it?.courseList)
                pendingPosition = -1
                // Does by hand what a tap on the first grid item does, using the same listener
                // type that initViews attaches for taps.
                CourseItemClickListener(this@HotTrainActivity, 0).onClick(mHotTrainAdapter, binding.rvList, 0)
            }
            obtainCourseData()
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.fl_fullscreen).setClickAction {
            toggleFullscreen()
        }
        binding.slButton.setClickAction {
            applyWithCourseFee()
        }
    }

    /**
     * The branch depends on the current flag, which is only flipped at the end, so each call
     * alternates. Portrait restores the card: 15dp side margins, 194dp height, 16dp below titleBar
     * and 12dp corners. dp2px scales by screen density, so at density 3 the height is 194 × 3 =
     * 582px.
     */
    private fun toggleFullscreen(){
        val fullscreenButton = findViewById<AppCompatImageView>(R.id.exo_fullscreen)
        if (isFullscreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 退出全屏
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_true)
            binding.titleBar.isVisible = true
            binding.slButton.isVisible = true
            // New LayoutParams replace the old ones entirely, so every constraint has to be set
            // again here; topToBottom keeps the card under the title bar.
            binding.slVideo.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                dp2px(this, 194f)
            ).apply {
                marginStart = dp2px(this@HotTrainActivity, 15f)
                marginEnd = dp2px(this@HotTrainActivity, 15f)
                topMargin = dp2px(this@HotTrainActivity, 16f)
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = R.id.titleBar
            }
            binding.slVideo.setCornerRadius(dp2px(this, 12f))
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 进入全屏
            // FILL stretches the video to the whole view and ignores its aspect ratio, while the
            // portrait branch uses FIT and letterboxes instead.
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_false)
            binding.titleBar.isVisible = false
            binding.slButton.isVisible = false
            // Match-parent in both directions, pinned to the parent on all four sides, makes the
            // card cover the screen; the corner radius of 0 squares it off.
            binding.slVideo.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.slVideo.setCornerRadius(0)
        }
        isFullscreen = !isFullscreen
    }

    /**
     * Only the ready state is handled, and nothing here shows the loading view again after it has
     * been hidden.
     */
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_READY) {
            binding.loadingView.isVisible = false
        }
    }

    /**
     * This override and the listener callbacks below have empty bodies, so only the ready state
     * affects the UI.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    /**
     * Back first leaves full screen, which restores portrait, and only a second press reaches the
     * default handling.
     */
    override fun onBackPressed() {
        if (isFullscreen){
            toggleFullscreen()
        }else{
            super.onBackPressed()
        }
    }

    override fun onCues(cues: List<Cue>) {

    }

    override fun onCues(cueGroup: CueGroup) {

    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

    /**
     * Releasing frees the player's resources; setting the reference to null keeps the released
     * instance from being used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // The keep-screen-on flag is held only while the activity is resumed, so the display can
        // sleep once it is paused.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // The player view is told about visibility at start and stop rather than at resume and
        // pause.
        binding.playerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
    }
}
