package com.obvario.nnzwyh

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.ogg.AccountHolder
import backend.StandInBackend
import com.obvario.nnzwyh.activity.CustomerLinkTransferActivity
import com.obvario.nnzwyh.activity.LandingPageActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog
import com.obvario.nnzwyh.dialog.FreeApplyDialog
import com.obvario.nnzwyh.entity.LandingPageBean
import com.obvario.nnzwyh.net.RetrofitProvider
import com.obvario.nnzwyh.viewmodel.LoginViewModel
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Applying for a course from its landing page, paying, and reaching the course's customer link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ApplyTest {
    private lateinit var backend: StandInBackend
    private lateinit var phone: Phone

    @Before
    fun start() {
        backend = Phone.backend()
        phone = Phone()
        AccountHolder.accountManager.clearAccount()
        AppRuntimeData.initConfig = null
        val login = LoginViewModel()
        login.sendVerifyCode(PHONE)
        phone.run(5000) { backend.lastCaptcha(PHONE) != null }
        login.loginByVerifyCode(PHONE, backend.lastCaptcha(PHONE))
        WelcomeViewModel().loadInitConfig()
        phone.run(5000) { AccountHolder.accountManager.token.isNotEmpty() && AppRuntimeData.initConfig != null }
    }

    @After
    fun stop() = backend.stop()

    /** The landing page at [index] of /api.landing_page/getLandingPageList, as the app opens it. */
    private fun landingPage(index: Int): LandingPageActivity {
        val pages = runBlocking {
            RetrofitProvider.getApiService().fetchLandingPageList(mapOf("channel" to "axpy_vivo", "app_bundle_id" to "com.xuao.axpyjz"))
        }.data!!
        val bean = LandingPageBean.convert(pages[index]).apply { landingPageResponse = true }
        return phone.launch(Intent(phone.app, LandingPageActivity::class.java).putExtra(LandingPageActivity.EXTRA_LANDING_PAGE_BEAN, bean))
    }

    private inline fun <reified T : View> popup(): T =
        (phone.top!!.window.decorView as ViewGroup).children.filterIsInstance<T>().last()

    @Test
    fun freeApplyReachesTheCustomerLinkThroughTheTransferPage() {
        val landing = landingPage(0)
        landing.binding.ivButton.performClick()
        popup<FreeApplyDialog>().findViewById<View>(R.id.tvButton).performClick()
        phone.run(8000) { phone.top is CustomerLinkTransferActivity }
        phone.run(1000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("报名成功，请添加老师领取资料", ShadowToast.getTextOfLatestToast())
        val transfer = phone.top as CustomerLinkTransferActivity
        transfer.binding.slButton.performClick()
        phone.run(500)
        assertEquals(backend.baseUrl() + "pages/customer-service.html?course_id=1", phone.external.last().dataString)
    }

    companion object {
        const val PHONE = "13800000012"
    }
}
