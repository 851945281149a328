/*
 * Plays the single video whose address arrives as an intent extra, looping it forever in an
 * ExoPlayer attached to the layout's player view. A loading view is hidden when the player first
 * reports it is ready. The activity registers itself as the player's listener, but only the
 * playback-state callback does anything. Every other listener override is empty. The fullscreen
 * toggle changes orientation, window flag, resize mode, button icon and view height together, and
 * back press leaves fullscreen before closing. The player lives from initViews until onDestroy,
 * and keep-screen-on is held only between onResume and onPause.
 */
package com.obvario.nnzwyh.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.util.XPopupUtils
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
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.databinding.ActivityVideoPlayerBinding
import com.obvario.nnzwyh.ext.stringExtra
import app.ui.views.setClickAction
import app.ui.views.setHeight

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>(),
    Player.Listener {

    /**
     * Read from the launching intent under this key and passed unchanged to MediaItem.fromUri in
     * initViews.
     */
    val videoUrl by stringExtra("EXTRA_VIDEO_URL")
    private var player: ExoPlayer? = null
    /**
     * False means portrait with a 212dp player. Only toggleFullscreen writes it, and it flips the
     * value after the new layout is applied, so inside that method it still holds the old state.
     */
    private var isFullscreen = false

    override fun initViews(savedInstanceState: Bundle?) {
        player = ExoPlayer.Builder(this).build()
        // The listener is added before prepare so the transition to STATE_READY reaches
        // onPlaybackStateChanged and the loading view gets hidden.
        player!!.addListener(this)
        binding.playerView.player = player
        val videoItem = MediaItem.fromUri(videoUrl)
        player?.setMediaItem(videoItem)
        player?.playWhenReady = true
        // 设置循环播放模式
        player?.setRepeatMode(Player.REPEAT_MODE_ALL); // 单个播放列表无限循环
        // Setting the item, autoplay and repeat mode before prepare means playback starts on its
        // own as soon as enough data is loaded.
        player?.prepare()
    }

    override fun initListener() {
        // A tap anywhere on the root that no child consumes closes the screen.
        binding.root.setClickAction {
            finish()
        }
        findViewById<View>(R.id.fl_fullscreen).setClickAction {
            toggleFullscreen()
        }
    }

    override fun createBinding(): ActivityVideoPlayerBinding {
        return ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only READY is handled, and the loading view is never shown again here, so later
        // rebuffering shows no indicator.
        if (playbackState == Player.STATE_READY) {
            binding.loadingView.visibility = View.GONE
        }
    }

    fun toggleFullscreen() {
        val fullscreenButton = findViewById<AppCompatImageView>(R.id.exo_fullscreen)
        // Example: the first tap sees false and takes the else branch (landscape, FILL,
        // MATCH_PARENT), then the flag becomes true. The second tap restores portrait, FIT and
        // 212dp converted to pixels.
        if (isFullscreen) {
            // 退出全屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // 显示全屏按钮图标
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_true)
            binding.playerView.setHeight(XPopupUtils.dp2px(this, 212.0f))
        } else {
            // 进入全屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // 设置为填充全屏比例
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            // 切换全屏按钮图标
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_false)
            binding.playerView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        }
        isFullscreen = !isFullscreen
    }

    override fun onPause() {
        super.onPause()
        // The screen may sleep only while the activity is not in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBackPressed() {
        // In fullscreen, back only returns to the portrait layout; a second press closes the
        // activity.
        if (isFullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders. Nulling the field turns any later player?. call into a
        // no-op.
        player?.release()
        player = null
    }

    override fun onStart() {
        super.onStart()
        // Only the view is told about visibility here; the player's play or pause state is left as
        // it is.
        binding.playerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
    }

    override fun useLightStatusBar(): Boolean {
        return false
    }


    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    /**
     * Nothing is done on failure, so the loading view stays visible if the video never loads.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }


    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onCues(cues: List<Cue>) {
    }


    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    /**
     * This three-argument overload is separate from the one-argument version above; both are left
     * empty.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

}
