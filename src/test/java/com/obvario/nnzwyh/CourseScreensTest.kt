/*
 * Drives the course screens under Robolectric on a fixed 360x640dp xhdpi screen and asserts on
 * their views and player state. Each test opens one activity with open or phone.launch, acts on
 * its binding, then calls phone.run with a condition and a timeout so the async work can finish
 * before the assertions. JUnit makes a new instance for each test, so each test gets its own
 * backend and phone, and stop shuts the backend down afterwards. The video address is what the
 * player's media item and VideoPlayerActivity's url are compared with.
 */
package com.obvario.nnzwyh

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.obvario.nnzwyh.activity.ClassroomActivity
import com.obvario.nnzwyh.activity.HotTrainActivity
import com.obvario.nnzwyh.activity.OpenCourseActivity
import com.obvario.nnzwyh.activity.TeachingActivity
import com.obvario.nnzwyh.activity.VideoPlayerActivity
import com.obvario.nnzwyh.dialog.LoadingDialog
import com.obvario.nnzwyh.widget.TitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Classroom's ordering quiz, the hot-training and open-course grids, teaching, and the video player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CourseScreensTest {
    private val backend = Phone.backend()
    private val phone = Phone()
    private val video = "http://127.0.0.1:18080/video/course.mp4"

    @After
    fun stop() = backend.stop()

    /**
     * Reified T lets the inline function name the activity class for a plain explicit intent.
     */
    private inline fun <reified T> open(): T = phone.launch(Intent(phone.app, T::class.java))

    /**
     * The dialog counts as shown only while it is found under this activity's decor view.
     */
    private fun loadingShown(activity: android.app.Activity) = phone.find<LoadingDialog>(activity.window.decorView) != null

    private fun RecyclerView.titles(): List<String> {
        // Without this wait, childCount can still be 0 and the result would be an empty list. Only
        // rows that are laid out are read, so a row outside the screen would be missing.
        phone.run(3000) { (adapter?.itemCount ?: 0) > 0 && childCount > 0 }
        return (0 until childCount).map { getChildAt(it).findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() }
    }

    private fun RecyclerView.tap(position: Int) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, and the !! then
        // fails the test. The 500 ms run lets the click's effects happen.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        phone.run(500)
    }

    @Test
    fun classroomChecksTheOrderAndShowsTheResult() {
        val room = open<ClassroomActivity>()
        val b = room.binding
        // The icons are tapped in the order first, second, fourth, third, fifth, and the screen
        // accepts this order as right.
        listOf(b.firstImage, b.secondImage, b.fourthImage, b.thirdImage, b.fifthImage).forEach { it.performClick() }
        b.shadowLayout.performClick()
        // The loading dialog is up right after submitting and gone once the result group is
        // visible.
        assertTrue(loadingShown(room))
        phone.run(2000) { b.groupState2.visibility == View.VISIBLE }
        assertFalse(loadingShown(room))
        assertEquals("恭喜你", b.tvState2.text.toString())
        assertEquals("你对原画的理解简直无人能敌", b.tvState3.text.toString())
        assertEquals("接受更多原画挑战", b.tvButton.text.toString())
        assertEquals(View.GONE, b.groupState1.visibility)
    }

    @Test
    fun classroomReusesFreedNumbersFailsAWrongOrderAndThenLocksTheIcons() {
        val room = open<ClassroomActivity>()
        val b = room.binding
        // 1, 2, 3 handed out; freeing 2 gives it to the next icon before 4.
        listOf(b.firstImage, b.secondImage, b.thirdImage, b.secondImage, b.fourthImage).forEach { it.performClick() }
        assertEquals(View.GONE, b.thirdText.visibility)
        assertEquals("2", b.fifthText.text.toString())
        listOf(b.secondImage, b.fifthImage).forEach { it.performClick() }
        // mTvOptions gives each icon's number in option order. Here that is 1, 4, 3, 2, 5, which
        // the screen judges wrong.
        assertEquals(listOf("1", "4", "3", "2", "5"), room.mTvOptions.map { it.text.toString() })
        b.shadowLayout.performClick()
        phone.run(2000) { b.groupState2.visibility == View.VISIBLE }
        assertEquals("很遗憾", b.tvState2.text.toString())
        assertEquals("你对原画的理解还不够深入", b.tvState3.text.toString())
        // Once the result is shown, tapping an icon no longer frees its number, so secondText
        // stays visible.
        b.firstImage.performClick()
        assertEquals(View.VISIBLE, b.secondText.visibility)
    }

    @Test
    fun hotTrainShowsTheLiveCoursesAndPlaysATappedOneInPlace() {
        val hot = open<HotTrainActivity>()
        val titles = hot.binding.rvList.titles()
        assertEquals(listOf("零基础国画入门", "硬笔书法提升班", "流行唱歌技巧课"), titles)
        // Row 0 plays first.
        assertEquals("零基础国画入门", hot.binding.textView.text.toString())
        hot.binding.rvList.tap(1)
        assertEquals("硬笔书法提升班", hot.binding.textView.text.toString())
        // The tapped row's course replaces the playing media item with the served video address.
        assertEquals(video, hot.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // A second tap on the playing row is ignored.
        hot.player!!.stop()
        hot.binding.rvList.tap(1)
        // After stop the player stays IDLE, so the tap did not prepare it again.
        assertEquals(Player.STATE_IDLE, hot.player!!.playbackState)
    }

    @Test
    fun openCourseVideoOpensThePlayerOnTheServedUrl() {
        val course = open<OpenCourseActivity>()
        assertEquals(listOf("零基础国画入门", "硬笔书法提升班", "流行唱歌技巧课"), course.binding.secondRecyclerView.titles())
        course.binding.secondRecyclerView.tap(1)
        // Tapping a video row opens VideoPlayerActivity on top, with the row's url.
        val playerScreen = phone.top as VideoPlayerActivity
        assertEquals(video, playerScreen.videoUrl)
        val player = playerScreen.binding.playerView.player!!
        assertEquals(video, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        // The served placeholder holds no media: the player fetches it, then reports it can't parse it.
        phone.run(5000) { player.playerError != null || player.playbackState == Player.STATE_READY }
        // The player reports a parsing error for an unsupported container.
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED, player.playerError?.errorCode)
        // Only READY hides the loading view; the controls show.
        assertEquals(View.VISIBLE, playerScreen.binding.loadingView.visibility)
        assertTrue(playerScreen.binding.playerView.isControllerVisible)
        assertTrue(playerScreen.findViewById<View>(R.id.fl_fullscreen).isShown)
    }

    @Test
    fun playerFullscreenTogglesAndBackLeavesItBeforeClosing() {
        val screen = phone.launch<VideoPlayerActivity>(Intent(phone.app, VideoPlayerActivity::class.java).putExtra("EXTRA_VIDEO_URL", video))
        screen.findViewById<View>(R.id.fl_fullscreen).performClick()
        // Going fullscreen requests landscape and stretches the player view's height to
        // MATCH_PARENT.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.binding.playerView.layoutParams.height)
        // The first back press only leaves fullscreen and returns to portrait. The second one
        // finishes the screen.
        screen.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun teachingOpensOnItsEmptyList() {
        val teaching = open<TeachingActivity>()
        // The title bar reads the screen's title, and the list uses a linear layout.
        assertEquals("教学", teaching.findViewById<TitleBar>(R.id.titleBar).title)
        assertTrue(teaching.binding.recyclerView.layoutManager is LinearLayoutManager)
    }
}
