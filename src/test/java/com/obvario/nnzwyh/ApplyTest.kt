package com.obvario.nnzwyh

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import app.ogg.AccountHolder
import backend.StandInBackend
import com.obvario.nnzwyh.activity.CustomerLinkTransferActivity
import com.obvario.nnzwyh.activity.HotTrainActivity
import com.obvario.nnzwyh.activity.LandingPageActivity
import com.obvario.nnzwyh.activity.MineApplyActivity
import com.obvario.nnzwyh.activity.WebActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog
import com.obvario.nnzwyh.dialog.FreeApplyDialog
import com.obvario.nnzwyh.entity.LandingPageBean
import com.obvario.nnzwyh.ext.jumpToCustomerLink
import com.obvario.nnzwyh.net.RetrofitProvider
import com.obvario.nnzwyh.viewmodel.HomeViewModel
import com.obvario.nnzwyh.viewmodel.LoginViewModel
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel
import com.obvario.nnzwyh.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
    fun stop() {
        phone.quit()
        backend.stop()
    }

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
        phone.run(5000) { landing.binding.ivButton.drawable != null }
        assertEquals("免费报名", landing.binding.textView.text.toString())
        landing.binding.ivButton.performClick()
        val dialog = popup<FreeApplyDialog>()
        val picture = dialog.findViewById<ImageView>(R.id.ivImg)
        phone.run(5000) { picture.drawable != null }
        assertNotNull(picture.drawable)
        dialog.findViewById<View>(R.id.tvButton).performClick()
        phone.run(8000) { phone.top is CustomerLinkTransferActivity }
        phone.run(1000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("报名成功，请添加老师领取资料", ShadowToast.getTextOfLatestToast())
        val transfer = phone.top as CustomerLinkTransferActivity
        transfer.binding.slButton.performClick()
        phone.run(500)
        assertEquals(backend.baseUrl() + "pages/customer-service.html?course_id=1", phone.external.last().dataString)
    }

    /** What /api.thread/getCustomerLink answers for course 2 now: "订单未支付" while its order is unpaid. */
    private fun paidCourseLinkAnswer() =
        runBlocking { RetrofitProvider.getApiService().fetchCustomerLink(mapOf("course_id" to "2")) }.msg

    private fun applyFree(courseId: Int) =
        runBlocking { RetrofitProvider.getApiService().applyFreeCourse(mapOf("course_id" to courseId.toString())) }

    /**
     * No Alipay wallet and no Alipay gateway here: the real SDK's payV2 answers a failure (at the
     * latest when its own 20 s connect and 30 s read timeouts end), and the app shows its own
     * message. Robolectric's clock starts near 0, inside the SDK's 3 s repeat-request guard, which
     * a phone's uptime is past: the test moves it past too.
     */
    @Test
    fun paidApplyByAlipayEndsUnpaid() {
        landingPage(1).binding.ivButton.performClick()
        SystemClock.sleep(3000)
        popup<ChoosePayWayDialog>().findViewById<View>(R.id.slButton).performClick()
        phone.run(60000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals("订单未支付", paidCourseLinkAnswer())
    }

    /**
     * WeChat Pay without WeChat: no PayReq is sent and the order stays unpaid. Then the test's
     * own call hands WXPayEntryActivity a paid response as WeChat's channel delivers it: the landing
     * page asks for the customer link, which the backend refuses for the unpaid order.
     */
    @Test
    fun paidApplyByWeChatPayEndsUnpaidAndItsAnswerAsksForTheLink() {
        val landing = landingPage(1)
        landing.binding.ivButton.performClick()
        val dialog = popup<ChoosePayWayDialog>()
        dialog.findViewById<View>(R.id.tvVxPay).performClick()
        dialog.findViewById<View>(R.id.slButton).performClick()
        phone.run(8000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast())
        assertEquals("订单未支付", paidCourseLinkAnswer())

        // The answer WeChat sends (with the token key the SDK's handleIntent checks), through the SDK's channel.
        val paid = Bundle().apply {
            PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(phone.app, MMessageActV2.Args().apply {
            targetPkgName = phone.app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = paid
        })
        phone.run(8000) { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertSame(landing, phone.top)
    }

    /** jumpToCustomerLink's other branches: the browser, the WeChat mini program, the customer-service page. */
    @Test
    fun customerLinkOpensTheBrowserTheMiniProgramOrCustomerService() {
        val landing = landingPage(0)
        val link = backend.baseUrl() + "pages/customer-service.html?course_id=1"
        AppRuntimeData.initConfig!!.isCustomerLinkAffirm = 0
        landing.jumpToCustomerLink(1, 1, link)
        phone.run(500)
        assertEquals(link, phone.external.last().dataString)

        landing.jumpToCustomerLink(1, 1, "")
        phone.run(500)
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast())

        landing.jumpToCustomerLink(0, 1, link)
        phone.run(2000) { phone.top is WebActivity }
        val url = phone.top!!.intent.getStringExtra("EXTRA_WEB_URL")!!
        assertTrue(url, url.startsWith(backend.baseUrl() + "pages/customer-service.html?channel=axpy_vivo&phone=$PHONE&token="))
    }

    /** An applied course's apply button goes straight to its customer link, with no apply popup. */
    @Test
    fun alreadyAppliedGoesStraightToTheCustomerLink() {
        applyFree(1)
        HomeViewModel().obtainHomeData(1, false)
        phone.run(5000) { AppRuntimeData.course?.isApply == 1 }
        val hot = phone.launch<HotTrainActivity>(Intent(phone.app, HotTrainActivity::class.java))
        hot.binding.slButton.performClick()
        phone.run(3000) { phone.top is CustomerLinkTransferActivity }
        assertEquals(backend.baseUrl() + "pages/customer-service.html?course_id=1", (phone.top as CustomerLinkTransferActivity).url)
        assertTrue((hot.window.decorView as ViewGroup).children.none { it is FreeApplyDialog })
    }

    /** My applications: /api.user/myThread's rows, newest first; a row's button opens its customer link. */
    @Test
    fun myApplicationsListsTheAppliedCoursesAndARowOpensItsCustomerLink() {
        applyFree(3)
        applyFree(1)
        val mine = phone.launch<MineApplyActivity>(Intent(phone.app, MineApplyActivity::class.java))
        phone.run(5000) { mine.binding.recyclerView.childCount == 2 }
        assertEquals(listOf("零基础国画入门", "流行唱歌技巧课"), mine.adapter.items.map { it.myCourse!!.title })
        mine.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.slButton).performClick()
        phone.run(3000) { phone.top is CustomerLinkTransferActivity }
        assertEquals(backend.baseUrl() + "pages/customer-service.html?course_id=1", (phone.top as CustomerLinkTransferActivity).url)
    }

    companion object {
        const val PHONE = "13800000012"
    }
}
