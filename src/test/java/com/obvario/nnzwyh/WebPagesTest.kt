/*
 * Robolectric tests that tap the app's rows and check which web page, title and query each one
 * opens, plus the personal-information list and detail screens and WebActivity's back, dial, error
 * and mini-program handling. Each test gets a fresh backend and Phone from start. openedPage waits
 * for the next started intent and builds a WebActivity from it. open clicks a list row, waits for
 * the detail screen and closes it again. A test that sets WxMiniProgramLauncher.wxApi puts it back
 * to null before it ends.
 */
package com.obvario.nnzwyh

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.media2.AppHelper
import app.ogg.AccountHolder
import app.util3.WxMiniProgramLauncher
import backend.StandInBackend
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionDetailActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity
import com.obvario.nnzwyh.activity.PrivacyActivity
import com.obvario.nnzwyh.activity.WebActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.fragment.MineFragment
import com.obvario.nnzwyh.net.RetrofitProvider
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.net.URL
import java.time.Duration

/** Issue 13: the web pages in WebActivity, the privacy screen and the personal-information lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WebPagesTest {
    /**
     * Made anew in start for each test and stopped in stop, so no served state carries between
     * tests.
     */
    private lateinit var backend: StandInBackend
    private lateinit var phone: Phone

    @Before
    fun start() {
        backend = Phone.backend()
        phone = Phone()
    }

    @After
    fun stop() = backend.stop()

    /**
     * The page the app asks for: the WebActivity it starts is created from that intent, and its
     * title bar and the address its WebView was given are read before the page runs any script.
     */
    private fun openedPage(): Pair<String?, Uri> {
        // Polls up to 150 rounds, each moving the main looper 20 ms and sleeping 10 ms of real
        // time so other threads can progress. That is at most 3 s of looper time; if no intent
        // arrives, intent stays null.
        val main = shadowOf(Looper.getMainLooper())
        var intent = shadowOf(phone.app).nextStartedActivity
        for (i in 0 until 150) {
            if (intent != null) break
            main.idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            intent = shadowOf(phone.app).nextStartedActivity
        }
        // Only create() runs, so the title and URL are read as onCreate left them.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).create().get()
        return web.binding.titleBar.title to Uri.parse(phone.find<WebView>(web.window.decorView)!!.url)
    }

    /** The stand-in backend serves the page: its HTML carries the title. */
    private fun served(url: Uri) = URL(url.toString()).readText()

    @Test
    fun mineRowsOpenTheAgreementsAndCustomerService() {
        val account = Phone.login(backend)
        val main = phone.launch<MainActivity>(Intent(phone.app, MainActivity::class.java))
        // Tab tag 2 is clicked and fragments[2] is then read as the MineFragment.
        main.binding.bottomNavigation.findViewWithTag<View>(2).performClick()
        val mine = (main.fragments[2] as MineFragment).binding

        // Each click is followed at once by openedPage, which takes the next started intent, so
        // every pair belongs to the row just clicked.
        mine.seventhTextView.performClick()
        val (agreementTitle, agreement) = openedPage()
        assertEquals("用户协议", agreementTitle)
        assertTrue(served(agreement).contains("<h1>用户协议</h1>"))

        mine.fifthTextView.performClick()
        val (privacyTitle, privacy) = openedPage()
        // The title bar text comes from the app, while the heading checked next comes from the
        // served HTML, and the two differ here.
        assertEquals("隐私协议", privacyTitle)
        assertTrue(served(privacy).contains("<h1>隐私政策</h1>"))

        mine.secondTextView.performClick()
        val (serviceTitle, service) = openedPage()
        assertEquals("在线客服", serviceTitle)
        // clearQuery drops the appended parameters, so the link must equal serviceLink apart from
        // its query; channel, phone and token are then checked one by one.
        assertEquals(AppRuntimeData.initConfig!!.serviceLink, service.buildUpon().clearQuery().build().toString())
        assertEquals("axpy_vivo", service.getQueryParameter("channel"))
        assertEquals(account.phone, service.getQueryParameter("phone"))
        assertEquals(account.token, service.getQueryParameter("token"))
        assertTrue(served(service).contains("<h1>在线客服</h1>"))
    }

    @Test
    fun privacyRowsOpenThePersonalInfoListAndTheSharingList() {
        Phone.login(backend)
        val edited = runBlocking {
            // Saving the edited account makes the list read sex 2, age range 3 and education 3,
            // shown below as 女, 36-45岁 and 本科.
            RetrofitProvider.getApiService().editUserInfo(mapOf("sex" to 2, "age_range_id" to 3, "education_id" to 3))
        }
        AccountHolder.accountManager.saveAccount(edited.data)
        val privacy = phone.launch<PrivacyActivity>(Intent(phone.app, PrivacyActivity::class.java))

        privacy.binding.secondTextView.performClick()
        val (sharingTitle, sharing) = openedPage()
        assertEquals("第三方信息共享清单", sharingTitle)
        assertEquals(AppRuntimeData.initConfig!!.sdkUrl, sharing.toString())
        assertTrue(served(sharing).contains("<h1>第三方信息共享清单</h1>"))

        privacy.binding.firstTextView.performClick()
        // Waits up to 1000 for the list activity to come on top.
        phone.run(1000) { phone.top is PersonalInfoCollectionListActivity }
        val list = (phone.top as PersonalInfoCollectionListActivity).binding
        listOf(list.firstGroup, list.secondGroup, list.thirdGroup).forEach { assertEquals(View.VISIBLE, it.visibility) }
        val avatar = open(list.firstTextView)
        assertEquals("「头像」收集情况", avatar.secondTextView.text.toString())
        assertEquals(View.VISIBLE, avatar.ivImg.visibility)
        assertEquals(View.GONE, avatar.tvContent.visibility)
        // The phone number from Phone.login is shown with its middle four digits masked.
        assertEquals("138****8000", open(list.thirdTextView).tvContent.text.toString())
        assertEquals("女", open(list.fourthTextView).tvContent.text.toString())
        assertEquals("36-45岁", open(list.fifthTextView).tvContent.text.toString())
        assertEquals("本科", open(list.sixthTextView).tvContent.text.toString())
    }

    @Test
    fun anAccountWithoutPhoneOrGatheredItemsShowsEmptyRows() {
        // An empty phone and nothing else set leaves all three groups hidden and the phone detail
        // empty.
        AccountHolder.accountManager.saveAccount(AccountResponse().apply { phone = "" })
        val list = phone.launch<PersonalInfoCollectionListActivity>(
            Intent(phone.app, PersonalInfoCollectionListActivity::class.java)
        ).binding
        listOf(list.firstGroup, list.secondGroup, list.thirdGroup).forEach { assertEquals(View.GONE, it.visibility) }
        val detail = open(list.thirdTextView)
        assertEquals("「手机号」收集情况", detail.secondTextView.text.toString())
        assertEquals("", detail.tvContent.text.toString())
    }

    /**
     * Returns the detail's binding after finishing the activity; the asserts then read the text
     * its views were given.
     */
    private fun open(row: View): com.obvario.nnzwyh.databinding.ActivityPersonalInfoCollectionDetailBinding {
        row.performClick()
        phone.run(1000) { phone.top is PersonalInfoCollectionDetailActivity }
        val detail = phone.top as PersonalInfoCollectionDetailActivity
        detail.finish()
        // Lets the finish complete so the list is back on top before the next row is clicked.
        phone.run(50)
        return detail.binding
    }

    @Test
    fun aPageGoesBackInItsHistoryThenClosesDialsAndShowsItsErrorPage() {
        val host = phone.launch<PrivacyActivity>(Intent(phone.app, PrivacyActivity::class.java))
        val first = backend.baseUrl() + "pages/user-agreement.html"
        // A 17-character title is cut to its first 15 characters plus "..." in the title bar.
        AppHelper.openWebPage(host, first, "一二三四五六七八九十一二三四五六七")
        phone.run(1000) { phone.top is WebActivity }
        val web = phone.top as WebActivity
        assertEquals("一二三四五六七八九十一二三四五...", web.binding.titleBar.title)
        val view = phone.find<WebView>(web.window.decorView)!!
        // The client is taken from the shadow so the test can call its callbacks directly.
        val client = shadowOf(view).webViewClient
        // Robolectric's WebView loads nothing: the test keeps its history as the engine would.
        shadowOf(view).pushEntryToHistory(first)

        // A tel: link is handled by the client, which answers true and starts an ACTION_VIEW
        // intent with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(view, link("tel:4008001234")))
        val dial = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel:4008001234", dial.dataString)

        val second = backend.baseUrl() + "pages/privacy-policy.html"
        // An http page is left to the WebView (false), so the test pushes it to the history as a
        // load would.
        assertFalse(client.shouldOverrideUrlLoading(view, link(second)))
        shadowOf(view).pushEntryToHistory(second)
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "unreachable", second)
        // The error layout shown for the failed main frame carries this text.
        assertTrue(phone.describe().contains("页面加载失败"))

        // With two history entries, the first back only returns to the first page; the second back
        // has no history left and finishes the activity.
        back(web)
        assertFalse(web.isFinishing)
        assertEquals(first, view.url)
        back(web)
        assertTrue(web.isFinishing)
    }

    @Test
    fun aCourseIdLaunchesTheWeChatMiniProgram() {
        val account = Phone.login(backend)
        val sent = mutableListOf<Any>()
        // Records each sendReq argument; any method that returns a primitive boolean answers true.
        WxMiniProgramLauncher.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent += args[0]
            method.returnType == Boolean::class.javaPrimitiveType
        } as IWXAPI
        try {
            val host = phone.launch<PrivacyActivity>(Intent(phone.app, PrivacyActivity::class.java))
            // The 2 given here reaches the path as video_id.
            AppHelper.openWebPage(host, AppRuntimeData.initConfig!!.serviceLink, "在线客服", 2, 48)
            phone.run(1000) { phone.top is WebActivity }
            // single() also fails the test if more or fewer than one request was sent.
            val request = sent.single() as WXLaunchMiniProgram.Req
            val config = AppRuntimeData.initConfig!!
            assertEquals(config.wxMiniProgramId, request.userName)
            assertEquals(config.wxMiniProgramPath + "?token=" + account.token + "&video_id=2", request.path)
        } finally {
            // Reset in finally so the proxy does not leak into other tests, even when an assert
            // fails.
            WxMiniProgramLauncher.wxApi = null
        }
    }

    private fun back(activity: WebActivity) {
        // A down and then an up event, as one press of the back key.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * Reports a main-frame GET made by a user gesture with no headers, as a tap on a link would.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
