/*
 * Shows a course landing page built from a LandingPageBean passed in the intent: a looping video,
 * a large landing image, and an animated apply button whose height follows the GIF's aspect ratio.
 * Tapping the button opens a free-apply dialog or a pay-way dialog depending on the parsed fee,
 * and each dialog hands its result to the view model. onApplySuccess first asks for home data when
 * AppRuntimeData.course is null, and the homeData observer calls it again once a course exists. A
 * fullscreen toggle switches orientation, window flags, padding, guideline and button visibility
 * as one unit, and back press leaves fullscreen before leaving the page. The activity listens to
 * its own player only to hide the loading view, and releases the player in onDestroy.
 */
package com.obvario.nnzwyh.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.drake.logcat.LogCat
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.ActivityLandingPageBinding
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog
import com.obvario.nnzwyh.dialog.FreeApplyDialog
import com.obvario.nnzwyh.entity.LandingPageBean
import com.obvario.nnzwyh.viewmodel.LandingPageViewModel
import com.google.android.exoplayer2.text.CueGroup as SubtitleGroup
import app.ui.views.setClickAction as onClick
import app.ui.views.setHeight
import app.ui.views.setPaddingTopBottom as setViewPadding
import com.bumptech.glide.load.resource.gif.GifOptions as GifDecodeOptions
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.google.android.exoplayer2.MediaItem as MediaEntry
import com.google.android.exoplayer2.MediaMetadata as MediaMetadataInfo
import com.google.android.exoplayer2.Player.Commands as PlaybackCommands
import com.google.android.exoplayer2.DeviceInfo as PlaybackDeviceInfo
import com.google.android.exoplayer2.Player.Listener as PlaybackListener
import com.google.android.exoplayer2.PlaybackParameters as PlaybackParams
import com.google.android.exoplayer2.Player.PositionInfo as PlaybackPosition
import com.google.android.exoplayer2.Timeline as PlaybackTimeline
import com.google.android.exoplayer2.Player as PlayerApi
import com.google.android.exoplayer2.Player.Events as PlayerEvents
import com.google.android.exoplayer2.Tracks as TrackGroups
import com.google.android.exoplayer2.ExoPlayer as VideoPlayer
import com.google.android.exoplayer2.ExoPlayer.Builder as VideoPlayerBuilder
import com.blankj.utilcode.util.BarUtils as StatusBarHelper
import app.util3.ResourceReadyCallback as SizedGifTarget
import app.util3.SubsampleImageTarget as SubsamplingTarget
import app.util3.parseDoubleOrZero as toSafeDouble
import com.bumptech.glide.load.resource.bitmap.FitCenter as ScaleTransformation
import com.google.android.exoplayer2.video.VideoSize as VideoDimensions

/**
 * Acts as its own player listener, so playback state changes arrive in the overrides below without
 * a separate listener object.
 */
class LandingPageActivity : ApplyActivity<ActivityLandingPageBinding, LandingPageViewModel>(),
    PlaybackListener {

    /**
     * Read lazily from the intent on first use; a missing or null extra gives a default
     * LandingPageBean, so later code reads fields without null-checking the bean.
     */
    private val mLandingPageResponse by lazy {
        intent.getSerializableExtra(EXTRA_LANDING_PAGE_BEAN) as LandingPageBean? ?: LandingPageBean()
    }

    /**
     * Forwarded to the base class straight from the bean.
     */
    override val jumpFlag: Int
        get() = mLandingPageResponse.jumpFlag

    private var isFullscreen = false
    /**
     * Written once, on the first global layout, with the portrait guideline position;
     * toggleFullscreen restores it when leaving fullscreen.
     */
    @JvmField
    var guidelinePercent = 0f
    /**
     * Created in initView and nulled in onDestroy, so the safe calls on it after release become
     * no-ops.
     */
    private var player: VideoPlayer? = null
    override fun createBinding(): ActivityLandingPageBinding = ActivityLandingPageBinding.inflate(layoutInflater)

    override fun initListener() {
        binding.secondImage.onClick {
            onBackPressed()
        }
        findViewById<View>(R.id.fl_fullscreen).onClick {
            toggleFullscreen()
        }
        binding.ivButton.onClick {
            // A fee of zero or below selects the free dialog; for example "0" opens
            // FreeApplyDialog and "99.9" opens ChoosePayWayDialog with 99.9.
            val fee = mLandingPageResponse.fee.toSafeDouble()
            val popupView: BottomPopupView
            if (fee <= 0.0) {
                //免费用户
                val dialog = FreeApplyDialog.create(
                    this@LandingPageActivity,
                    mLandingPageResponse.descImage,
                    mLandingPageResponse.btnDesc
                )
                popupView = dialog
                // The third argument is null when landingPageResponse is true and otherwise
                // repeats the landing page id; with id 12 and the flag false, the call gets the
                // landing page id "12" twice.
                dialog.clickListener = {
                    viewModel.freeApplyCourse(
                        mLandingPageResponse.courseId.toString(),
                        mLandingPageResponse.landingPageId.toString(),
                        if (mLandingPageResponse.landingPageResponse) null else mLandingPageResponse.landingPageId.toString()
                    )
                }
            } else {
                //付费标准
                val dialog = ChoosePayWayDialog.create(this@LandingPageActivity, fee)
                popupView = dialog
                dialog.callback = { payWay ->
                    viewModel.payApplyCourse(mLandingPageResponse.courseId.toString(), payWay)
                }
            }
            // Both branches assign popupView, so whichever dialog was built is the one shown.
            popupView.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Status bar height as top padding keeps content below the bar; toggleFullscreen sets it
        // to 0 and back.
        binding.root.setViewPadding(top = StatusBarHelper.getStatusBarHeight())
        // The listener is added before the media item is set and prepared, so the ready state
        // reached by prepare is delivered to onPlaybackStateChanged.
        player = VideoPlayerBuilder(this).build().also {
            it.addListener(this)
        }
        binding.playerView.player = player
        val fromUris = MediaEntry.fromUri(mLandingPageResponse.videoUrl)
        player?.setMediaItem(fromUris)
        player?.setPlayWhenReady(true)
        // 2 is Player.REPEAT_MODE_ALL, so the single video loops until the player is released.
        player?.setRepeatMode(2)
        player?.prepare()

        val ivImg = binding.scaleImageView
        val landingImage = mLandingPageResponse.landingImage
        val placeholderColor = R.color.color_c5c5c5
        ivImg.setZoomEnabled(false)
        ivImg.setMinimumScaleType(4)
        // The same colour is used for placeholder, error and fallback, so the image area stays
        // grey whether the image is loading, failed or absent.
        Glide.with(ivImg).downloadOnly()
            .fallback(placeholderColor)
            .error(placeholderColor)
            .placeholder(placeholderColor)
            .load(landingImage ?: "")
            .into(SubsamplingTarget(ivImg, placeholderColor))

        val ivButton = binding.ivButton
        val btnGif = mLandingPageResponse.btnGif
        // Height is scaled from the GIF's aspect ratio to the button's current width; a 600×200
        // GIF on a 900 px wide button gives 200 / 600 × 900 = 300 px. The label text is set only
        // once the GIF is ready.
        val onGifReady: (GifDrawable) -> Unit = { resource ->
            val height = (resource.intrinsicHeight * 1.0f / resource.intrinsicWidth * binding.ivButton.width).toInt()
            binding.ivButton.setHeight(height)
            binding.textView.text = mLandingPageResponse.btnDesc
        }
        // FitCenter scales the frames into the view, and the GIF decode option asks for ARGB_8888
        // frames.
        val requestOptions = ImageRequestOptions().transform(ScaleTransformation())
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .fallback(R.color.transparent)
            .set(GifDecodeOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
        Glide.with(ivButton).asGif()
            .load(btnGif ?: "")
            .apply(requestOptions)
            .into(SizedGifTarget(ivButton, onGifReady, 0))

        val descImage = mLandingPageResponse.descImage
        val isDescEmpty = descImage.isNullOrEmpty()
        LogCat.d("descImage empty: $isDescEmpty")
        if (!isDescEmpty) {
            // Warms Glide's cache for the same URL that is later passed to FreeApplyDialog;
            // nothing is requested when it is null or empty.
            Glide.with(this).load(descImage).preload()
        }

        val root = binding.root
        root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means only the first layout is read, before any
                // fullscreen change can move the guideline.
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Remember the portrait guideline position so it can be restored after fullscreen
                guidelinePercent = (binding.guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent
            }
        })
        viewModel.homeData.observe(this) {
            // Without a course in the answer, loading again would only repeat the same request.
            if (AppRuntimeData.course != null) onApplySuccess()
        }
    }

    /**
     * When no course is known yet, home data is requested instead; the homeData observer re-enters
     * this method once a course arrives. Only then is pageIndex set to this course id and the base
     * handling run.
     */
    override fun onApplySuccess() {
        if (AppRuntimeData.course == null) {
            viewModel.obtainHomeData()
        } else {
            AppRuntimeData.pageIndex = courseId2
            super.onApplySuccess()
        }
    }

    override val courseId2: Int
        get() = mLandingPageResponse.courseId
    /**
     * Tells the base class to finish this activity after a successful application.
     */
    override val finishAfterApply: Boolean
        get() = true

    @SuppressLint("SourceLockedOrientationActivity")
    private fun toggleFullscreen() {
        val fullscreenButton = findViewById<AppCompatImageView>(R.id.exo_fullscreen)
        // Each branch undoes the other's changes to orientation, the fullscreen flag, resize mode,
        // icon, padding, guideline and button visibility.
        if (isFullscreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_true)
            binding.root.setViewPadding(top = StatusBarHelper.getStatusBarHeight())
            binding.guideline.setGuidelinePercent(guidelinePercent)
            binding.ivButton.isVisible = true
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // FILL stretches the video to the landscape view, while FIT in portrait keeps its
            // aspect ratio.
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_false)
            binding.root.setViewPadding(top = 0)
            // Moves the guideline to the full extent for fullscreen; leaving fullscreen puts back
            // the value saved in guidelinePercent.
            binding.guideline.setGuidelinePercent(1f)
            binding.ivButton.isVisible = false
        }
        // Flipped after the branch, so the branch above acts on the state from before the tap.
        isFullscreen = !isFullscreen
    }

    override fun onBackPressed() {
        // A back press in fullscreen only returns to portrait; a second press leaves the page.
        if (isFullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release, nulling the field stops any later call from reaching the released player.
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only between onResume and onPause.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // PlayerView is resumed and paused with the activity's start and stop.
        binding.playerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
    }

    /**
     * This and the other empty overrides do nothing; onPlaybackStateChanged is the only callback
     * that reacts.
     */
    override fun onAvailableCommandsChanged(commands: PlaybackCommands) {

    }

    override fun onCues(cues: List<Cue>) {

    }

    override fun onCues(cueGroup: SubtitleGroup) {

    }

    override fun onDeviceInfoChanged(deviceInfo: PlaybackDeviceInfo) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }

    override fun onEvents(eventPlayer: PlayerApi, events: PlayerEvents) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onMediaItemTransition(mediaItem: MediaEntry?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadataInfo) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParams) {

    }

    override fun onPlaybackStateChanged(state: Int) {
        // 3: ready to play
        if (state == 3) {
            // The loading view is hidden on the first ready state and is never shown again by this
            // class.
            binding.loadingView.isVisible = false
        }
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {

    }

    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, i: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: PlaybackPosition,
        newPosition: PlaybackPosition,
        reason: Int,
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

    override fun onTimelineChanged(timeline: PlaybackTimeline, reason: Int) {

    }

    override fun onTracksChanged(tracks: TrackGroups) {

    }

    override fun onVideoSizeChanged(videoSize: VideoDimensions) {

    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Intent extra key under which callers pass the LandingPageBean read by
         * mLandingPageResponse.
         */
        const val EXTRA_LANDING_PAGE_BEAN = "EXTRA_LANDING_PAGE_BEAN"
    }
}
