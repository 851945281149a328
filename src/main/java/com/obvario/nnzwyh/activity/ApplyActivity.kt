/*
 * Base for screens that apply for a course and then send the user to a customer link. Free-apply
 * and customer-link results both store the returned link and call onApplySuccess. A pay result
 * starts Alipay or WeChat Pay according to the view model's payType. A successful Alipay payment
 * requests the customer link for courseId2, and onRefreshData repeats that request while this
 * activity is on top. Subclasses may override jumpFlag, courseId2 and finishAfterApply, whose
 * defaults read AppRuntimeData.course.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.model.holder.TaggedValue
import app.util3.WxMiniProgramLauncher
import app.util3.showToast
import com.alipay.sdk.app.PayTask
import com.drake.logcat.LogCat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.AliPayResult
import com.obvario.nnzwyh.ext.jumpToCustomerLink
import com.obvario.nnzwyh.utils.ActivityStackManager
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ApplyActivity<VIEW_BINDING : ViewBinding, VM : ApplyViewModel> :
    BaseViewModelActivity<VIEW_BINDING, VM>() {

    /**
     * Holds the link from the latest free-apply or customer-link response; onApplySuccess passes
     * it to jumpToCustomerLink.
     */
    var customerLink = ""

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.freeApplyResult.observe(this) { resp ->
            if (null != resp) {
                customerLink = resp.customerLink
                onApplySuccess()
            }
        }
        // A payType other than alipay or wxpay leaves the response unused.
        viewModel.payResult.observe(this) { resp ->
            if (viewModel.payType == "alipay") {
                val params = resp?.zfbPayParams
                if (params.isNullOrEmpty()) {
                    showToast("支付参数为空，请检查后重试!")
                } else {
                    // PayTask is built with the stack's top activity, which need not be this one.
                    ActivityStackManager.withTopActivity { ba ->
                        CoroutineScope(Dispatchers.Main).launch {
                            // The Alipay SDK call blocks, so it runs off the main thread
                            val pr = withContext(Dispatchers.IO) {
                                AliPayResult.fromMap(PayTask(ba).payV2(params, true))
                            }
                            if (pr.isSuccess) {
                                LogCat.d(pr)
                                // The pay result carries no link, so it is fetched here and the
                                // customerLink observer then completes the apply.
                                viewModel.getCustomerLink(courseId2.toString())
                            } else {
                                showToast("支付失败")
                            }
                        }
                    }
                }
            } else if (viewModel.payType == "wxpay") {
                val appId = resp?.appid
                val partnerId = resp?.partnerId
                val prepayId = resp?.prepayId
                val nonceStr = resp?.noncestr
                val timeStamp = resp?.timestamp
                val packageValue = resp?.packageValue
                val sign = resp?.sign
                // The request below goes only to an installed WeChat.
                if (null == WxMiniProgramLauncher.wxApi) {
                    showToast("初始化失败")
                } else if (!WxMiniProgramLauncher.wxApi!!.isWXAppInstalled) {
                    showToast("请先安装微信应用")
                    return@observe
                }
                WxMiniProgramLauncher.wxApi?.also { wxapi ->
                    val req = PayReq()
                    // Missing fields are sent as empty strings rather than skipping the request.
                    req.appId = appId ?: ""
                    req.partnerId = partnerId ?: ""
                    req.prepayId = prepayId ?: ""
                    req.nonceStr = nonceStr ?: ""
                    req.timeStamp = timeStamp ?: ""
                    req.packageValue = packageValue ?: ""
                    req.sign = sign ?: ""
                    wxapi.sendReq(req)
                    LogCat.d("sendReq: ${req.prepayId}")
                }
            }
        }

        viewModel.customerLink.observe(this) { resp ->
            if (null != resp) {
                customerLink = resp.customerLink
                onApplySuccess()
            }
        }
    }

    final override fun onRefreshData() {
        ActivityStackManager.removeDeadReferences()
        // Only refresh when this activity is the top of the stack
        val topActivity = if (ActivityStackManager.activityStack.isNotEmpty())
            ActivityStackManager.activityStack.lastElement()?.get() else null
        // If the stack is empty or its last weak reference is cleared, topActivity is null and no
        // request is made.
        if (this == topActivity) {
            viewModel.getCustomerLink(courseId2.toString())
        }
    }

    override fun isWxAuthActivity() = true

    open val jumpFlag: Int
        get() = AppRuntimeData.course?.jumpFlag ?: 0

    /**
     * Shows the course's apply message when present, posts TaggedValue(3) on the event bus, opens
     * the customer link, and finishes only when finishAfterApply holds.
     */
    open fun onApplySuccess() {
        AppRuntimeData.course?.apply {
            applySuccessMsg?.let { showToast(it) }
        }
        EventDispatcher.getDefault().post(TaggedValue(3))
        jumpToCustomerLink(jumpFlag, courseId2, customerLink)
        if (finishAfterApply) {
            finish()
        }
    }

    /**
     * Falls back to 0 when the course, its landing page list or the first entry's course is
     * missing; for example, an empty list gives 0.
     */
    open val courseId2: Int
        get() = AppRuntimeData.course?.landingPageList?.getOrNull(0)?.course?.id ?: 0

    /**
     * Only a ClassroomActivity finishes after applying, unless a subclass overrides this.
     */
    open val finishAfterApply: Boolean
        get() = this is ClassroomActivity
}
