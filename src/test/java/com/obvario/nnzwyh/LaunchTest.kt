/*
 * Starts WelcomeActivity the way the launcher does, on what looks like a fresh install.
 * freshInstall runs before each test and sets needPrivacyAgreement, clears the account and nulls
 * the init config and agreement response, so the privacy dialog comes up again and the launch work
 * starts from nothing. Each test waits with phone.run until the dialog appears, then agrees,
 * follows a link or refuses, and checks where the app routed.
 */
package com.obvario.nnzwyh

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.view.isVisible
import app.config2.AppPrefs
import app.ogg.AccountHolder
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.activity.WebActivity
import com.obvario.nnzwyh.activity.WelcomeActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.dialog.PrivacyAgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch job: privacy agreement, device id and activation, init config, splash, first route. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val backend = Phone.backend()
    private val phone = Phone()

    @Before
    fun freshInstall() {
        AppPrefs.getInstance().needPrivacyAgreement = true
        AccountHolder.accountManager.clearAccount()
        AppRuntimeData.initConfig = null
        AppRuntimeData.agreementResponse = null
    }

    @After
    fun stop() {
        // The finally block stops the backend even when quit throws, so the next test can start
        // its own backend.
        try {
            phone.quit()
        } finally {
            backend.stop()
        }
    }

    /**
     * ACTION_MAIN with CATEGORY_LAUNCHER and the explicit class matches what a home screen sends.
     */
    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(phone.app, WelcomeActivity::class.java.name)

    private fun dialog() = phone.find<PrivacyAgreementDialog>()

    @Test
    fun firstStartAgreesShowsServerSplashAndOpensLogin() {
        val welcome = phone.launch<WelcomeActivity>(launcherIntent())
        phone.run(10000) { dialog() != null }
        val dialog = dialog()!!
        // Neither back nor a tap outside closes it.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) welcome.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        dialog.performClick()
        assertTrue(dialog.isAttachedToWindow && !welcome.isFinishing)
        dialog.findViewById<android.view.View>(R.id.slConfirm).performClick()
        // The 20 s wait covers the device id, activation, the init config and the splash before
        // routing.
        phone.run(20000) { phone.top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        assertFalse(AppPrefs.getInstance().needPrivacyAgreement)
        assertTrue(welcome.binding.rootLayout.isVisible)
        assertEquals("名师直播课，随时随地学", welcome.binding.firstTextView.text.toString())
        assertEquals("零基础也能轻松入门", welcome.binding.secondTextView.text.toString())
        assertTrue(welcome.isFinishing)
        // Routed once: only one LoginActivity.
        phone.run(1500)
        assertEquals(1, phone.activities.count { it is LoginActivity })
    }

    @Test
    fun agreementLinkOpensWebPageAndDisagreeCloses() {
        val welcome = phone.launch<WelcomeActivity>(launcherIntent())
        phone.run(10000) { dialog() != null }
        val text = dialog()!!.findViewById<TextView>(R.id.tv2)
        // spans[1] is tv2's second clickable span, the one that opens the privacy policy page.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans[1].onClick(text)
        phone.run(10000) { phone.top is WebActivity }
        val web = phone.top as WebActivity
        assertTrue(web.intent.getStringExtra("EXTRA_WEB_URL")!!.endsWith("privacy-policy.html"))
        // The dialog stays attached to the welcome window while WebActivity is open, and
        // cancelling it finishes the welcome screen.
        phone.find<PrivacyAgreementDialog>(welcome.window.decorView)!!.findViewById<android.view.View>(R.id.slCancel).performClick()
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun aSecondLauncherStartOnARunningTaskOnlyClosesItself() {
        // The activity is built without setup, so the shadow can mark it as not the task root
        // before onCreate runs.
        val duplicate = Robolectric.buildActivity(WelcomeActivity::class.java, launcherIntent())
        shadowOf(duplicate.get()).setIsTaskRoot(false)
        duplicate.setup()
        phone.run(1500)
        assertTrue(duplicate.get().isFinishing)
        assertNull(phone.find<PrivacyAgreementDialog>(duplicate.get().window.decorView))
        // phone.activities is empty: the duplicate was neither launched through phone nor routed
        // anywhere.
        assertTrue(phone.activities.isEmpty())
        // The test drives the rest of the lifecycle itself, because phone does not track this
        // activity.
        duplicate.pause().stop().destroy()
    }
}
