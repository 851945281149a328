/*
 * Routes a user through applying for the course held in AppRuntimeData.course, which every
 * function here reads at call time rather than taking as a parameter. applyOperate picks one of
 * three paths: a free-apply dialog, a pay-way dialog, or, once applied, a hand-off through
 * jumpToCustomerLink. jumpToCustomerLink then chooses between a transfer screen, opening the link
 * directly, a mini program or the custom service page. Paths that need a session treat a non-empty
 * AccountHolder token as logged in and otherwise open the login screen.
 */
@file:JvmName("AccountExtensionKt")

package com.obvario.nnzwyh.ext

import app.ogg.AccountHolder
import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.obvario.nnzwyh.activity.ApplyActivity
import com.obvario.nnzwyh.activity.CustomerLinkTransferActivity
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog
import com.obvario.nnzwyh.dialog.FreeApplyDialog
import com.obvario.nnzwyh.entity.LandingPageBean
import app.util3.WxMiniProgramLauncher
import app.util3.parseDoubleOrZero
import app.core.Utils.Companion.openUrl

/**
 * 申请页面的操作
 */
fun ApplyActivity<*, *>.applyOperate(fee: Double) {
    // A missing course yields 0, so it is treated as not applied and falls into the dialog branch.
    val isApply = AppRuntimeData.course?.isApply ?: 0
    val courseId = courseId2
    if (isApply == 0) {
        // 未申请：免费时弹出申请弹窗，收费时弹出支付方式选择弹窗
        val landingPageId =
            AppRuntimeData.course?.landingPageList?.getOrNull(0)?.id ?: 0
        // Zero or negative fees both count as free, so a fee of -1.0 also shows the free-apply
        // dialog.
        if (fee <= 0.0) {
            val btnDesc = AppRuntimeData.course?.btnDesc ?: ""
            val descImage = AppRuntimeData.course?.landingPageList?.getOrNull(0)?.descImage ?: ""
            val popupView = FreeApplyDialog.create(this, descImage, btnDesc)
            popupView.clickListener = ApplyOperateAction(
                this,
                courseId,
                landingPageId,
            )
            popupView.show()
        } else {
            val popupView = ChoosePayWayDialog.create(this, fee)
            popupView.callback = ApplyOperatePayAction(this, courseId)
            popupView.show()
        }
    } else {
        // 已申请, 跳转到客户联系方式页面.
        jumpToCustomerLink(AppRuntimeData.course?.jumpFlag, courseId, AppRuntimeData.course?.customerLink)
        // Only screens whose finishAfterApply is true close after handing off to the contact page.
        if (this.finishAfterApply) {
            this.finish()
        }
    }
}

fun ApplyActivity<*, *>.applyWithCourseFee() {
    // The course fee decides the branch in applyOperate, for example 0.0 leads to the free dialog
    // and 9.9 to the pay-way dialog.
    val apply: Double = AppRuntimeData.course?.fee.parseDoubleOrZero()
    this.applyOperate(apply)
}

/**
 * 去申请
 */
fun BaseActivity<*>.gotoApplyPage() {
    // The first landing-page entry has its course's btnGif overwritten in place before conversion,
    // so that shared entry keeps the copied value afterwards, and an empty list passes null to
    // convert.
    val pageRef = LandingPageBean.convert(
        AppRuntimeData.course?.landingPageList?.getOrNull(0)?.also {
            it.course?.btnGif = AppRuntimeData.course?.btnGif ?: ""
        }
    )
    val action = GotoApplyPageAction(this, pageRef)
    // When logged out, only the login screen opens, and the action is dropped rather than run
    // after login.
    if (AccountHolder.accountManager.token.length > 0) {// 已登录
        action.invoke()
    } else {
        gotoLoginPage(false)
    }
}

/**
 * 跳转到客户联系方式页面.
 */
fun BaseActivity<*>.jumpToCustomerLink(jumpFlag: Int?, courseId: Int?, customerLink: String?) {
    if (jumpFlag == 1) {
        val empty = TextUtils.isEmpty(customerLink)
        if (!empty) {
            // The transfer screen is used only when the global config demands confirmation (1) and
            // the course has not confirmed (anything but 1, including a missing course).
            if (AppRuntimeData.course?.isCustomerLinkAffirm != 1 && AppRuntimeData.initConfig?.isCustomerLinkAffirm == 1) {
                startActivity(
                    Intent(this, CustomerLinkTransferActivity::class.java)
                        .putExtras(bundleOf("EXTRA_URL" to customerLink))
                )
            } else {
                customerLink?.let { openUrl(url = it) }
            }
        } else {
            // With jumpFlag 1 but an empty or null link, the mini program is launched with the
            // course id, or 0 when it is null.
            WxMiniProgramLauncher.launchMiniProgram(courseId ?: 0)
        }
    } else {
        // Any jumpFlag other than 1, null included, goes to the custom service page.
        jumpToCustomServicePage()
    }
}

/**
 * 跳转到登录页面
 */
fun BaseActivity<*>.gotoLoginPage(isFinish: Boolean = false) {
    startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf()))
    // The current screen closes only after the login screen has been started.
    if (isFinish) finish()
}

/**
 * 跳转到客服页面
 */
fun BaseActivity<*>.jumpToCustomServicePage() {
    val goAction = JumpToCustomServicePageAction(this, null)
    if (AccountHolder.accountManager.token.length > 0) {// 已登录
        goAction.invoke()
    } else {
        gotoLoginPage(false)
    }
}
