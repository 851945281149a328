/*
 * Covers leaving an account from SettingActivity and from the SettingDialog sheet, plus the about
 * screen, the about dialog and the feedback form. Log-out tests log in through the API and open
 * MainActivity under the settings screen. assertLoggedOut then checks the login page, the toast
 * and that the token and account are empty in both AccountHolder and AppPrefs. known asks the
 * backend whether the old token still works: a log-out leaves it valid, while cancelling the
 * account makes the backend reject it. Feedback tests read back what the backend stored through
 * backend.feedback().
 */
package com.obvario.nnzwyh

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import app.config2.AppPrefs
import app.ogg.AccountHolder
import backend.StandInBackend
import com.obvario.nnzwyh.activity.AboutUsActivity
import com.obvario.nnzwyh.activity.FeedBackActivity
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.activity.SettingActivity
import com.obvario.nnzwyh.dialog.AboutUsDialog
import com.obvario.nnzwyh.dialog.SettingDialog
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.net.RetrofitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Issue 14: settings (log out, cancel the account), the settings sheet, about us and feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {
    private lateinit var backend: StandInBackend
    private lateinit var phone: Phone

    @Before
    fun start() {
        // No user is logged in here. Tests that need one call Phone.login.
        backend = Phone.backend()
        phone = Phone()
    }

    @After
    fun stop() = backend.stop()

    /** Main closed (TaggedValue(1)), the login page in front, the account gone from memory and prefs. */
    private fun assertLoggedOut(main: MainActivity, toast: String) {
        phone.run(3000) { phone.top is LoginActivity }
        // After the login page appears, 500 ms more lets the remaining queued work run before the
        // checks.
        phone.run(500)
        assertTrue(phone.top is LoginActivity)
        assertTrue(main.isFinishing)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertEquals("", AccountHolder.accountManager.token)
        assertNull(AccountHolder.accountManager.accountResponse)
        assertEquals("", AppPrefs.getInstance().accessToken)
        assertEquals("", AppPrefs.getInstance().accountResponse)
    }

    /** Whether the backend still knows the token: /api.v2.user/getUserinfo answers 401 once it forgot it. */
    private fun known(account: AccountResponse): Boolean {
        // The token goes into AccountHolder only for this one request, so the request is made with
        // it. The finally empties it again, leaving the app logged out whatever the request did.
        AccountHolder.accountManager.token = account.token
        try {
            // A code of 1 means the backend accepted the token. Any other code counts as
            // forgotten.
            return runBlocking { RetrofitProvider.getApiService().fetchUserInfo() }.code == 1
        } finally {
            AccountHolder.accountManager.token = ""
        }
    }

    private fun launchMain(): MainActivity = phone.launch(Intent(phone.app, MainActivity::class.java))

    @Test
    fun logOutClearsTheAccountAndOpensLogin() {
        val account = Phone.login(backend)
        val main = launchMain()
        val setting = phone.launch<SettingActivity>(Intent(phone.app, SettingActivity::class.java))
        setting.binding.shadowLayout.performClick()
        assertLoggedOut(main, "已退出登录")
        assertTrue(setting.isFinishing)
        // Logging out only clears the app's copy, so the backend still accepts the token.
        assertTrue(known(account))
    }

    @Test
    fun cancellingTheAccountLogsItOffOnTheBackend() {
        val account = Phone.login(backend)
        val main = launchMain()
        val setting = phone.launch<SettingActivity>(Intent(phone.app, SettingActivity::class.java))
        setting.binding.firstTextView.performClick()
        assertLoggedOut(main, "注销成功")
        // Cancelling the account makes the backend forget the token as well.
        assertFalse(known(account))
    }

    /**
     * Two users in turn: the first cancels through tvLogoff, then the second logs in with another
     * number and logs out through tvLogout. Each known check therefore concerns its own token.
     */
    @Test
    fun theSettingsSheetLogsOffAndLogsOutOnceItCloses() {
        val first = Phone.login(backend)
        val main = launchMain()
        val sheet = SettingDialog(main).show()
        sheet.findViewById<View>(R.id.tvLogoff).performClick()
        assertLoggedOut(main, "注销成功")
        assertFalse(known(first))

        val second = Phone.login(backend, "13900139000")
        val next = launchMain()
        SettingDialog(next).show().findViewById<View>(R.id.tvLogout).performClick()
        assertLoggedOut(next, "已退出登录")
        assertTrue(known(second))
    }

    @Test
    fun aboutUsShowsTheAppNameAndVersionFromThePackage() {
        // The expected name and version come from the app's resources and package info, so the
        // test follows whatever the build sets.
        val name = phone.app.getString(R.string.app_name)
        val version = "V" + phone.app.packageManager.getPackageInfo(phone.app.packageName, 0).versionName
        val about = phone.launch<AboutUsActivity>(Intent(phone.app, AboutUsActivity::class.java))
        assertEquals(name, about.binding.firstText.text.toString())
        assertEquals(version, about.binding.secondText.text.toString())

        SettingDialog(about).show().findViewById<View>(R.id.tvAboutUs).performClick()
        // The dialog is a direct child of the decor, and single() fails if there are none or
        // several.
        val dialog = (about.window.decorView as ViewGroup).children.filterIsInstance<AboutUsDialog>().single()
        assertEquals(name, dialog.findViewById<TextView>(R.id.tvAppName).text.toString())
        assertEquals(version, dialog.findViewById<TextView>(R.id.tvVersionName).text.toString())
    }

    @Test
    fun feedbackIsSentAndKeptByTheBackend() {
        val feedback = phone.launch<FeedBackActivity>(Intent(phone.app, FeedBackActivity::class.java))
        feedback.binding.etContact.setText("13800138000")
        feedback.binding.etFeedback.setText("课程视频偶尔卡顿，希望能优化一下")
        // The counter shows the content's length, 16 characters, over the limit of 200.
        assertEquals("16/200", feedback.binding.submitText.text.toString())
        feedback.binding.firstShadowLayout.performClick()
        // The activity finishes once the backend has accepted the feedback. The extra 500 ms lets
        // the toast appear.
        phone.run(3000) { feedback.isFinishing }
        phone.run(500)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
        val kept = backend.feedback().single()
        assertEquals("13800138000", kept["contact"])
        assertEquals("课程视频偶尔卡顿，希望能优化一下", kept["content"])
    }

    @Test
    fun feedbackRefusesMissingOrShortInputWithTheCodesMessages() {
        val feedback = phone.launch<FeedBackActivity>(Intent(phone.app, FeedBackActivity::class.java))
        val content = "课程视频偶尔卡顿，希望能优化一下"
        // Each case runs on the same open form. The toast is not reset between cases, but every
        // expected message differs, so each assertion can only pass on the new toast.
        for ((contact, text, message) in listOf(
            Triple("", content, "请输入联系方式"),
            Triple("1380", content, "联系方式为5-30位"),
            Triple("13800138000", "   ", "请输入反馈内容"),
            Triple("13800138000", "太短了", "反馈内容为10-200位"),
        )) {
            feedback.binding.etContact.setText(contact)
            feedback.binding.etFeedback.setText(text)
            feedback.binding.firstShadowLayout.performClick()
            // The form stays open through every case, and the backend keeps nothing, as checked
            // after the loop.
            phone.run(500)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(feedback.isFinishing)
        assertTrue(backend.feedback().isEmpty())
    }
}
