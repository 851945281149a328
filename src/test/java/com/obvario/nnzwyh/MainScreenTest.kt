/*
 * Checks MainActivity's three tabs and the article and course screens on a fixed 360x640 dp xhdpi
 * screen. Before each test a fresh backend and Phone are made, AppRuntimeData.course is cleared,
 * and Phone.login logs a user in through the API. That way MainActivity opens with a token without
 * passing the login screens. openMain waits until the home page has put a course into
 * AppRuntimeData.course, the sign the tests use that the home data has arrived. Views are found by
 * walking view trees, rows are clicked through the RecyclerView's holders, and Phone.run waits for
 * the screen that should follow.
 */
package com.obvario.nnzwyh

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.holder.TaggedValue
import app.ogg.AccountHolder
import app.ui.tab.SpecialTabView
import backend.StandInBackend
import com.obvario.nnzwyh.activity.ArticleDetailActivity
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.obvario.nnzwyh.activity.LandingPageActivity
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.activity.MineApplyActivity
import com.obvario.nnzwyh.activity.PrivacyActivity
import com.obvario.nnzwyh.activity.SettingActivity
import com.obvario.nnzwyh.activity.WebActivity
import com.obvario.nnzwyh.base.BaseFragment
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.dialog.FreeApplyDialog
import com.obvario.nnzwyh.tabs.BottomRoundNavigation
import app.res.DrawableResources
import com.obvario.nnzwyh.widget.CommonTabLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.runBlocking
import com.obvario.nnzwyh.net.RetrofitProvider

/** The main screen from MainActivity: its three tabs, an article and a course's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {
    /**
     * Set in start before every test, so each test has a backend, a Phone and an account of its
     * own.
     */
    private lateinit var backend: StandInBackend
    private lateinit var phone: Phone
    private lateinit var main: MainActivity

    @Before
    fun start() {
        backend = Phone.backend()
        phone = Phone()
        // Cleared before login, so openMain's wait only passes for a course loaded in this test,
        // not one left over in the process.
        AppRuntimeData.course = null
        Phone.login(backend, "13800138011")
    }

    @After
    fun stop() = backend.stop()

    private fun openMain() {
        main = phone.launch(Intent(phone.app, MainActivity::class.java))
        // The home page sets AppRuntimeData.course once its data arrives. If that takes more than
        // 3 s, this returns anyway and the assertions fail.
        phone.run(3000) { AppRuntimeData.course != null }
    }

    /**
     * The bottom bar's SpecialTabView children in layout order, found again on each read.
     */
    private val tabs get() = main.binding.bottomNavigation.let { nav -> (0 until nav.childCount).map { nav.getChildAt(it) }.filterIsInstance<SpecialTabView>() }

    /**
     * main.fragments is indexed in tab order: 0 home, 1 courses, 2 mine. requireView throws if
     * that fragment's view does not exist yet.
     */
    private fun page(index: Int) = main.fragments[index].requireView()

    /**
     * Every TextView's text in the tree, depth-first, whatever the view's visibility. Views of
     * other types add nothing.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickRow(list: RecyclerView, position: Int, until: () -> Boolean) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be on screen or the !! fails.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        phone.run(3000, until)
    }

    /**
     * The HTML last given to loadDataWithBaseURL on the first WebView of the top screen. It is
     * null when there is no WebView or nothing has loaded yet.
     */
    private fun html(): String? = phone.find<WebView>()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /**
     * The first merchant tab shows its course, articles, banner and video. Selecting the second
     * merchant reloads the page with course 3 and two list rows, and the apply button opens the
     * landing page.
     */
    @Test
    fun homeTabShowsEachMerchantsPageAndItsApplyButtonOpensTheLandingPage() {
        openMain()
        val home = page(0)
        assertTrue(texts(home).containsAll(listOf("书画学堂", "声乐课堂", "零基础国画入门", "免费报名", "国画入门需要准备哪些工具", "如何欣赏一幅山水画")))
        assertTrue(texts(home).contains("笔、墨、纸、砚，再加一个调色盘就可以开始了。"))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.vpBanner).visibility)
        // The player's current item must point at the backend's video path, which shows the
        // course's video address reached the player.
        assertTrue(home.findViewById<PlayerView>(R.id.playerView).player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/video/course.mp4"))

        home.findViewById<CommonTabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Course id 3 marks the second merchant's data as loaded. Waiting on it keeps the checks
        // from reading the first merchant's texts.
        phone.run(3000) { AppRuntimeData.course?.id == 3 }
        assertTrue(texts(home).containsAll(listOf("流行唱歌技巧课", "免费领取", "唱歌总是跑调怎么办", "练声前的热身动作")))
        assertEquals(2, home.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)

        home.findViewById<View>(R.id.slButton).performClick()
        phone.run(2000) { phone.top is LandingPageActivity }
        assertTrue(phone.top is LandingPageActivity)
    }

    @Test
    fun articleOpensWithItsTitleAndHtmlBody() {
        openMain()
        // Row 1 of the home list opens ArticleDetailActivity. The wait ends once its WebView has
        // been given HTML.
        clickRow(page(0).findViewById(R.id.rvList), 1) { html() != null }
        val article = phone.top as ArticleDetailActivity
        assertEquals("每天练字二十分钟的方法", article.binding.titleBar.title)
        // Exact equality shows the article body reaches the WebView unchanged.
        assertEquals("<p>先描红，再临帖，最后脱帖书写。</p>", html())
    }

    @Test
    fun courseTabFillsTheGridAndOpensTheTappedCourse() {
        openMain()
        tabs[1].performClick()
        // The grid fills after the tab is shown, so the wait is for a non-empty adapter.
        phone.run(2000) { (page(1).findViewById<RecyclerView>(R.id.rvList).adapter?.itemCount ?: 0) > 0 }
        assertTrue(texts(page(1)).containsAll(listOf("零基础国画入门", "硬笔书法提升班", "99.0元", "流行唱歌技巧课")))

        clickRow(page(1).findViewById(R.id.rvList), 1) { phone.top is CourseDetailActivity }
        val detail = phone.top as CourseDetailActivity
        // The detail screen receives every course id as a string, plus the tapped row. Row 1 is
        // course 2.
        assertEquals(listOf("1", "2", "3"), detail.courseIds)
        assertEquals(2, detail.currentCourseId)
    }

    /**
     * Starting at index 1 (course 2), each flStudy click steps to the next id. The steps go to
     * course 3 and then wrap to course 1, whose button opens the free-apply popup.
     */
    @Test
    fun courseDetailStepsToTheNextCourseWrapsAroundAndAppliesForIt() {
        // Opened as the course tab opens it (that path is the test above): the ids and the index.
        val detail: CourseDetailActivity = phone.launch(Intent(phone.app, CourseDetailActivity::class.java)
            .putExtra("EXTRA_COURSE_IDS", arrayListOf("1", "2", "3")).putExtra("EXTRA_INDEX", 1))
        phone.run(2000) { html() != null }
        assertEquals("<p>二十节课系统练字，每节课老师点评作业。</p>", html())
        assertEquals("立即报名", detail.binding.titleText.text.toString())
        assertTrue(detail.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/video/course.mp4"))

        detail.binding.flStudy.performClick()
        // Each step waits on a word from the next course's HTML, because the WebView keeps showing
        // the previous HTML until the new one loads.
        phone.run(2000) { html()?.contains("气息") == true }
        assertEquals("<p>气息、发声、共鸣，三步唱好一首歌。</p>", html())
        detail.binding.flStudy.performClick()
        phone.run(2000) { html()?.contains("国画") == true }
        // After the last of the three ids the index wraps to the first, so the course is 1.
        assertEquals(1, detail.courseId)

        // The free course's button reaches the apply flow's first step: the free-apply popup.
        detail.binding.slButton.performClick()
        // The popup is a view added to the activity's decor, so find searches from there.
        phone.run(1000) { phone.find<FreeApplyDialog>(detail.window.decorView) != null }
        assertNotNull(phone.find<FreeApplyDialog>(detail.window.decorView))
    }

    @Test
    fun mineTabShowsTheAccountAndApplicationsAndOpensItsPages() {
        // Read before Main opens, so the customer-service URL can be checked for this exact token.
        val token = AccountHolder.session.token
        // One free application is made through the API first. The Mine tab then counts 1, and
        // MineApplyActivity lists that one course.
        runBlocking { RetrofitProvider.getApiService().applyFreeCourse(mapOf("course_id" to "1")) }
        openMain()
        tabs[2].performClick()
        phone.run(2000) { texts(page(2)).contains("已报名：1") }
        assertTrue(texts(page(2)).containsAll(listOf("13800138011", "已报名：1")))

        // Clicks a Mine entry and waits until something other than main is on top. It gives that
        // screen 1 s, then finishes it and lets Phone destroy it, so the next click starts from
        // main again.
        fun open(id: Int): android.app.Activity {
            page(2).findViewById<View>(id).performClick()
            phone.run(2000) { phone.top !== main }
            return phone.top!!.also { phone.run(1000); it.finish(); phone.run(300) }
        }
        val mine = open(R.id.ivMineCourse) as MineApplyActivity
        assertEquals("零基础国画入门", mine.adapter.items.single().myCourse!!.title)
        assertTrue(open(R.id.tvPrivacy) is PrivacyActivity)
        assertTrue(open(R.id.tvSetting) is SettingActivity)
        val service = open(R.id.tvCustomService).intent
        // The customer-service page gets the session token in its URL.
        assertTrue(service.getStringExtra("EXTRA_WEB_URL")!!.let { it.contains("customer-service.html") && it.contains("token=$token") })
        assertTrue(open(R.id.tvUserAgreement).intent.getStringExtra("EXTRA_WEB_URL")!!.endsWith("/pages/user-agreement.html"))
        val privacy = open(R.id.tvPrivacyAgreement)
        assertTrue(privacy is WebActivity && privacy.intent.getStringExtra("EXTRA_WEB_URL")!!.endsWith("/pages/privacy-policy.html"))
    }

    /**
     * The tab bar: each tab shows its own fragment among the three added once, and its selected
     * icon; TaggedValue(3) selects and refreshes Home; without a token the Mine tab and the apply
     * button open the login page and the selection stays; TaggedValue(1) closes Main.
     */
    @Test
    fun tabBarSwitchesFragmentsAndFollowsTheAccountEvents() {
        openMain()
        tabs[1].performClick()
        phone.run(500)
        // isHidden for home, courses and mine: only the course page shows.
        assertEquals(listOf(true, false, true), main.fragments.map { it.isHidden })
        assertEquals(3, main.supportFragmentManager.fragments.count { it is BaseFragment<*> })
        // assertSame checks that the icon holds the very drawable object the tab keeps for each
        // state, not merely an equal image.
        assertSame(tabs[1].selectedDrawable, tabs[1].binding.icon.drawable)
        assertSame(tabs[0].defaultDrawable, tabs[0].binding.icon.drawable)

        // Cleared so the wait below only passes once the refresh has loaded the home data again.
        AppRuntimeData.course = null
        EventBus.getDefault().post(TaggedValue(3))
        phone.run(3000) { AppRuntimeData.course != null }
        assertEquals(0, main.binding.bottomNavigation.selectedIndex)
        assertEquals(listOf(false, true, true), main.fragments.map { it.isHidden })
        assertNotNull(AppRuntimeData.course)

        // With the token emptied, the apply button and the Mine tab both meet the login check.
        AccountHolder.session.token = ""
        page(0).findViewById<View>(R.id.slButton).performClick()
        phone.run(1000) { phone.top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        // The login page is finished so the tab click below starts again from Main.
        phone.top!!.finish()
        tabs[2].performClick()
        phone.run(1000) { phone.top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        assertEquals(0, main.binding.bottomNavigation.selectedIndex)
        assertTrue(main.fragments[2].isHidden)

        EventBus.getDefault().post(TaggedValue(1))
        phone.run(500)
        assertTrue(main.isFinishing)
        // Once run sees main finishing, Phone drops it from its list and destroys it.
        assertFalse(phone.activities.contains(main))

        // A bar with a single tab has nothing to chain it to: laying it out leaves it as it is.
        val single = BottomRoundNavigation(main, null)
        single.addTab(DrawableResources.icon_tab_home, DrawableResources.icon_tab_home_selected, "首页")
        single.refreshTabs(0)
        assertEquals(0, single.selectedIndex)
    }
}
