/*
 * Drives the phone-and-SMS-code login under Robolectric, from a launcher start through the real
 * activities, against a backend that Phone.backend starts on port 18080. JUnit builds a new
 * instance for each test, so each test gets its own backend and Phone. loggedOut runs first, and
 * loginScreen then takes the splash to LoginActivity. enterCode and logIn fill the form with the
 * code the backend recorded, then wait until the expected screen is on top. Where login leads
 * depends on flags in the backend's seed for new users, and one test changes them by reflection.
 * stop quits every activity and then stops the backend.
 */
package com.obvario.nnzwyh

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.config2.AppPrefs
import app.model.holder.TaggedValue
import app.ogg.AccountHolder
import com.google.gson.JsonObject
import com.obvario.nnzwyh.activity.LandingPageActivity
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.activity.WebActivity
import com.obvario.nnzwyh.activity.WelcomeActivity
import com.obvario.nnzwyh.activity.WxAuthActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The login job (phone and SMS code) and the routes AccountManager.navigateByAccountState takes after it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Built with the test instance, so every test has a backend of its own on the same port. stop
     * shuts it down afterwards.
     */
    private val backend = Phone.backend()
    private val phone = Phone()

    /** Records the tags posted on the app's event bus. */
    class Tags {
        // Tags in the order the bus delivered them. A tag posted twice appears twice.
        val seen = mutableListOf<Int>()

        // The bus finds this method by the annotation and calls it for each TaggedValue posted
        // while the object is registered.
        @Subscribe
        fun on(value: TaggedValue) {
            seen += value.tag
        }
    }

    /**
     * Resets the state every test starts from: needPrivacyAgreement is off and no account is kept.
     * With no account, the splash finds no token and loginScreen's wait for LoginActivity can
     * succeed.
     */
    @Before
    fun loggedOut() {
        AppPrefs.getInstance().needPrivacyAgreement = false
        AccountHolder.accountManager.clearAccount()
    }

    @After
    fun stop() {
        // The finally makes the backend stop even if quitting the activities throws, which frees
        // port 18080 for the next test's backend.
        try {
            phone.quit()
        } finally {
            backend.stop()
        }
    }

    /** A start without a token: the splash loads the init config (and registers WeChat), then LoginActivity. */
    private fun loginScreen(): LoginActivity {
        phone.launch<WelcomeActivity>(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(phone.app, WelcomeActivity::class.java.name))
        // Waits up to 20 s of real time for the splash's init request and the start of
        // LoginActivity. If LoginActivity never comes, the cast on the next line fails instead of
        // returning.
        phone.run(20000) { phone.top is LoginActivity }
        return phone.top as LoginActivity
    }

    private fun toastAfter(action: () -> Unit): String? {
        // Clears the recorded toast first, so an older toast cannot end the wait. The result is
        // null if no toast appears within 2 s.
        ShadowToast.reset()
        action()
        phone.run(2000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Ticks the agreement box, asks for a code for [number], types the code the server issued. */
    private fun enterCode(login: LoginActivity, number: String) {
        val b = login.binding
        // The linearLayout click ticks the agreement box. The second test shows that without it
        // the login button only toasts.
        b.linearLayout.performClick()
        b.etPhoneNumber.setText(number)
        b.tvObtainVerifyCode.performClick()
        // The countdown becoming visible shows that the code request succeeded, so the backend has
        // recorded a code for number by the time lastCaptcha reads it.
        phone.run(10000) { b.tvVerifyCodeTime.isVisible }
        b.etVerifyCode.setText(backend.lastCaptcha(number))
    }

    /**
     * until names the screen the route should end on. run returns when that holds or after 10 s,
     * so the caller's assertions tell which happened.
     */
    private fun logIn(login: LoginActivity, number: String, until: () -> Boolean) {
        enterCode(login, number)
        login.binding.shadowLayout.performClick()
        phone.run(10000, until)
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. It returns null if
     * there is none.
     */
    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Follows one new user through the code request, the 60 s countdown, the login and the saved
     * account. It ends with a cold restart that routes again by the stored token.
     */
    @Test
    fun loginCountsDownKeepsTheAccountAndRoutesANewUser() {
        val login = loginScreen()
        val b = login.binding
        val tags = Tags().also { EventBus.getDefault().register(it) }
        try {
            assertEquals("验证码发送成功!", toastAfter { enterCode(login, "13800138000") })
            // The countdown replaces the button until it ends.
            assertFalse(b.tvObtainVerifyCode.isVisible)
            // The countdown may already have ticked once when this runs, so both 60S and 59S are
            // accepted.
            assertTrue(b.tvVerifyCodeTime.text.matches(Regex("(60|59)S")))
            // Each idleFor moves the main looper's clock on by one second without real waiting. 61
            // steps take the countdown past zero, which is when the button comes back.
            repeat(61) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            assertTrue(b.tvObtainVerifyCode.isVisible)
            assertEquals("重新获取", b.tvObtainVerifyCode.text.toString())
            assertFalse(b.tvVerifyCodeTime.isVisible)

            // The code typed by enterCode is still in its field, so this click is a complete
            // login.
            b.shadowLayout.performClick()
            phone.run(10000) { phone.top is PerfectionInfoActivity }
            // The seed's new user has no profile yet: isWxAuth 0, isPerfectionInfo 1.
            assertTrue(phone.top is PerfectionInfoActivity)
            assertTrue(login.isFinishing)
            // Only presence is checked: tag 0 was posted at least once while the bus held tags.
            assertTrue(0 in tags.seen)
        } finally {
            EventBus.getDefault().unregister(tags)
        }
        // After the bus is released, the account is checked both in memory and in AppPrefs, the
        // copy the restart below depends on.
        val token = AccountHolder.accountManager.token
        assertTrue(token.isNotEmpty())
        assertEquals(token, AppPrefs.getInstance().accessToken)
        assertTrue(AppPrefs.getInstance().accountResponse.contains("13800138000"))

        // A restart: the process is new, App restores the account, the splash routes by it.
        phone.quit()
        // Emptying the in-memory fields imitates a new process. Only AppPrefs still holds the
        // account, so the assertion after onCreate shows that App restores the token from there.
        AccountHolder.accountManager.token = ""
        AccountHolder.accountManager.accountResponse = null
        phone.app.onCreate()
        assertEquals(token, AccountHolder.accountManager.token)
        phone.launch<WelcomeActivity>(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(phone.app, WelcomeActivity::class.java.name))
        phone.run(20000) { phone.top is PerfectionInfoActivity }
        assertTrue(phone.top is PerfectionInfoActivity)
    }

    /**
     * The refusals are checked in the order validation reaches them: the agreement box, then the
     * number, then the code. The test ends by opening both agreement pages from their spans.
     */
    @Test
    fun loginRefusesWhatTheCodeRefusesAndOpensTheAgreements() {
        val login = loginScreen()
        val b = login.binding
        assertEquals("请勾选用户协议和隐私协议", toastAfter { b.shadowLayout.performClick() })
        b.linearLayout.performClick()
        assertEquals("请输入正确的手机号", toastAfter { b.shadowLayout.performClick() })
        // A 7-digit number is refused before any request is made, which the null from lastCaptcha
        // below confirms.
        b.etPhoneNumber.setText("1380013")
        assertEquals("请输入正确的手机号", toastAfter { b.tvObtainVerifyCode.performClick() })
        // A well-formed number with an empty code field fails on the code.
        b.etPhoneNumber.setText("13800138001")
        assertEquals("请输入验证码", toastAfter { b.shadowLayout.performClick() })
        assertNull(backend.lastCaptcha("1380013"))
        assertTrue(phone.top is LoginActivity)

        val text = b.tvPrivacyPolicy
        // The policy text holds ClickableSpans in text order. zip pairs the first with the user
        // agreement and the second with the privacy policy.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        for ((span, page) in spans.zip(listOf("user-agreement.html", "privacy-policy.html"))) {
            span.onClick(text)
            phone.run(10000) { phone.top is WebActivity }
            val web = phone.top as WebActivity
            assertTrue(web.intent.getStringExtra("EXTRA_WEB_URL")!!.endsWith(page))
            // Phone.top skips finishing activities, so the next span's wait only passes for a new
            // WebActivity. The short run lets Phone destroy this one.
            web.finish()
            phone.run(100)
        }
    }

    /**
     * Setting is_wx_auth to 1 in the private seed makes login route new users to WxAuthActivity.
     * The test then sends a WeChat auth response through the SDK's channel and expects the profile
     * page.
     */
    @Test
    fun wxAuthRouteBindsTheCodeWeChatSendsBack() {
        // The backend's data: its new users must authorise WeChat first.
        val field = backend.javaClass.getDeclaredField("seed").apply { isAccessible = true }
        (field.get(backend) as JsonObject).getAsJsonObject("new_user").addProperty("is_wx_auth", 1)
        // The seed is changed before this login, so the account the backend issues here carries
        // the new flag.
        val login = loginScreen()
        logIn(login, "13800138002") { phone.top is WxAuthActivity }
        val auth = phone.top as WxAuthActivity
        assertTrue(login.isFinishing)
        assertEquals("微信一键授权", auth.binding.firstTextView.text.toString())
        // WeChat is not installed here.
        assertEquals("请先安装微信应用", toastAfter { auth.binding.shadowLayout.performClick() })

        // WeChat answers the SendAuth request through the SDK's channel to WXEntryActivity.
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = "wx-code-42"
            state = "wechat_sdk_demo_test"
        }
        val extras = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // Robolectric records the intent this sends. run below starts it because its target
        // package is the app's own.
        MMessageActV2.send(phone.app, MMessageActV2.Args().apply {
            targetPkgName = phone.app.packageName
            content = "weixin://sendresp"
            bundle = extras
        })
        phone.run(10000) { phone.top is PerfectionInfoActivity }
        assertTrue(phone.top is PerfectionInfoActivity)
        assertTrue(auth.isFinishing)
        // Once the code is bound, the kept account reads isWxAuth 0, and the route goes on to the
        // profile page.
        assertEquals(0, AccountHolder.getAccount()!!.isWxAuth())
    }

    /**
     * Checks the profile page's per-group choice and the route to Main with the landing page. A
     * later pick in a group replaces the earlier one, and the button is only enabled once every
     * group has a pick.
     */
    @Test
    fun perfectionInfoTakesOnePickPerGroupThenMainWithTheLandingPage() {
        logIn(loginScreen(), "13800138003") { phone.top is PerfectionInfoActivity }
        val info = phone.top as PerfectionInfoActivity
        // The options arrive after the page opens, so the test waits until a known option is
        // drawn.
        phone.run(5000) { textView(info.window.decorView, "女") != null }
        val root = info.window.decorView
        // Each option's TextView sits two levels inside its clickable item, so the click goes to
        // the grandparent.
        fun pick(name: String) = (textView(root, name)!!.parent.parent as View).performClick()
        pick("男")
        // Picking 女 after 男 replaces the sex choice. The saved map below holds sex 2, not both.
        pick("女")
        pick("26-35岁")
        // Sex and age are picked but education is not, so the button stays unselected and a click
        // only toasts.
        assertFalse(info.binding.slButton.isSelected)
        assertEquals("请至少选择一项标签", toastAfter { info.binding.slButton.performClick() })
        pick("本科")
        assertTrue(info.binding.slButton.isSelected)
        info.binding.slButton.performClick()
        phone.run(10000) { phone.top is LandingPageActivity }
        assertTrue(phone.top is LandingPageActivity)
        // Main is started too and stays open under the landing page.
        assertTrue(phone.activities.any { it is MainActivity && !it.isFinishing })
        assertTrue(info.isFinishing)
        // Each gathered field maps to its selected id, and the expected ids are those the backend
        // lists for 女, 26-35岁 and 本科.
        val chosen = AccountHolder.getAccount()!!.gatherInfoList!!.map { it.field to it.selectedId }.toMap()
        assertEquals(mapOf("sex" to 2, "age_range_id" to 2, "education_id" to 3), chosen)

        // The same user, profile complete, logs in again: straight to Main with the landing page.
        phone.quit()
        // With the account cleared, the splash routes to login again. The backend keeps this
        // user's completed profile, so the route skips the profile page.
        AccountHolder.accountManager.clearAccount()
        val again = loginScreen()
        logIn(again, "13800138003") { phone.top is LandingPageActivity }
        assertTrue(phone.top is LandingPageActivity)
        assertTrue(again.isFinishing)
    }
}
