/*
 * Drives a phone-number and verify-code login screen. The binding is built by hand, checking each
 * required view id and throwing when one is absent. initView captures two ConstraintSets, builds
 * the agreement text with clickable ranges and subscribes to the view model, while initListener
 * wires the buttons. The soft keyboard reports height changes back to onHeightChanged, which
 * schedules or cancels LoginUiRunnable tasks on a shared Handler. A sent verify code starts a
 * countdown that swaps the obtain button for a seconds label until it ends.
 */
package com.obvario.nnzwyh.activity

import app.ogg.AccountHolder
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.KeyboardUtils
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.config.AppConfigurator
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.ActivityLoginBinding
import com.obvario.nnzwyh.utils.CountDownHelper
import com.obvario.nnzwyh.viewmodel.LoginViewModel
import app.livedata.LoginUiRunnable
import app.model.holder.TaggedValue
import app.res.ColorResources
import com.obvario.nnzwyh.R.id as IdRes
import com.obvario.nnzwyh.R.layout as LayoutRes
import span.applySpans
import app.util3.HeightListener
import app.util3.showToast
import app.ui.views.hideKeyboard
import app.ui.views.setClickAction
import app.media2.AppHelper

class LoginActivity :
    BaseViewModelActivity<ActivityLoginBinding, LoginViewModel>(),
    HeightListener {

    companion object {
        const val NO_FLAG = 0

    }

    /**
     * Exposed as plain JVM fields; loginSet mirrors the inflated contentLayout, loginAnimSet the
     * activity_login_anim layout, both filled in initView.
     */
    @JvmField
    var loginSet: ConstraintSet? = null
    @JvmField
    var loginAnimSet: ConstraintSet? = null
    val mCountDownHelper by lazy { CountDownHelper() }

    /**
     * Kept as one lazy instance because removeCallbacks only cancels the exact Runnable object
     * that was posted.
     */
    val mHideKeyboardTask by lazy { LoginUiRunnable(this, 1) }

    /**
     * Zero or negative counts as closed. Closing posts the hide task after 100 ms on the
     * configured Handler; reopening within that window removes it, so a quick close-then-open
     * never runs it.
     */
    override fun onHeightChanged(keyboardHeight: Int) {
        if (keyboardHeight <= 0) {
            // 键盘收起
            AppConfigurator.getConfiguration<Handler>("handler").postDelayed(mHideKeyboardTask, 100)
        } else {
            // 键盘展开
            AppConfigurator.getConfiguration<Handler>("handler").removeCallbacks(mHideKeyboardTask)
            // Each open posts a fresh runnable onto contentLayout's queue rather than the shared
            // Handler.
            getBinding().contentLayout.post(LoginUiRunnable(this, 2))
        }
    }

    override fun createBinding(): ActivityLoginBinding {
        // Inflated with no parent, so the returned view is itself the root and is not attached to
        // anything yet.
        val view = layoutInflater.inflate(LayoutRes.activity_login, null, false)
        // views that must be present in the layout but are not kept in the binding are only checked
        var i = IdRes.divider
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.etPhoneNumber
        val etPhoneNumber: AppCompatEditText =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatEditText?
                ?: missingView(view, i)
        i = IdRes.etVerifyCode
        val etVerifyCode: AppCompatEditText =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatEditText?
                ?: missingView(view, i)
        i = IdRes.flVerifyCode
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.ivChecked
        val ivChecked: AppCompatImageView =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatImageView?
                ?: missingView(view, i)
        i = IdRes.llPrivacyPolicy
        val linearLayout: LinearLayout =
            ViewBindings.findChildViewById<View>(view, i) as LinearLayout?
                ?: missingView(view, i)
        i = IdRes.slLogin
        val shadowLayout: ShadowLayout =
            ViewBindings.findChildViewById<View>(view, i) as ShadowLayout?
                ?: missingView(view, i)
        i = IdRes.slPhoneNumber
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.slVerifyCode
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.tvLogin
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.tvLoginSubTitle
        val tvLoginSubTitle: AppCompatTextView =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                ?: missingView(view, i)
        i = IdRes.tvLoginTitle
        val tvLoginTitle: AppCompatTextView =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                ?: missingView(view, i)
        i = IdRes.tvObtainVerifyCode
        val tvObtainVerifyCode: AppCompatTextView =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                ?: missingView(view, i)
        i = IdRes.tvPhoneArea
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.tvPrivacyPolicy
        val tvPrivacyPolicy: AppCompatTextView =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                ?: missingView(view, i)
        i = IdRes.tvSubTitle
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.tvTitle
        ViewBindings.findChildViewById<View>(view, i) ?: missingView(view, i)
        i = IdRes.tvVerifyCodeTime
        val tvVerifyCodeTime: AppCompatTextView =
            ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                ?: missingView(view, i)
        // The root view is passed twice, filling both the root and the content-layout slots;
        // arguments are positional, so their order must match the binding's constructor.
        return ActivityLoginBinding(
            view as ConstraintLayout,
            view as ConstraintLayout,
            etPhoneNumber,
            etVerifyCode,
            ivChecked,
            linearLayout,
            shadowLayout,
            tvLoginTitle,
            tvLoginSubTitle,
            tvObtainVerifyCode,
            tvPrivacyPolicy,
            tvVerifyCodeTime
        )
    }

    /**
     * Returns Nothing, which lets it stand on the right of ?: in a non-null declaration; the
     * message carries the resource name, not the raw int.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    override fun initListener() {
        getBinding().tvObtainVerifyCode.setClickAction {
            // A null text becomes an empty string after trimming; any checking of the number is
            // left to the view model.
            viewModel.sendVerifyCode(getBinding().etPhoneNumber.text?.toString()?.trim() ?: "")
        }
        getBinding().shadowLayout.setClickAction {
            // The selected state of imageView stands for the agreement checkbox; login stops with
            // a toast until it is set.
            if (!getBinding().imageView.isSelected) {
                showToast("请勾选用户协议和隐私协议")
            } else {
                getBinding().root.hideKeyboard()
                // Runs the login task 432 ms after the keyboard is told to hide.
                AppConfigurator.getConfiguration<Handler>("handler")
                    .postDelayed(LoginUiRunnable(this, 0), 432)
            }
        }
        getBinding().linearLayout.setClickAction {
            getBinding().imageView.isSelected = !getBinding().imageView.isSelected
        }
        getBinding().tvPrivacyPolicy.setClickAction {
            // Toggles only when the TextView reports no selection, both ends being -1.
            if (getBinding().tvPrivacyPolicy.selectionStart == -1 &&
                getBinding().tvPrivacyPolicy.selectionEnd == -1
            ) {
                getBinding().imageView.isSelected = !getBinding().imageView.isSelected
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 监听键盘
        KeyboardUtils.registerSoftInputChangedListener(this, this)
        loginSet = ConstraintSet()
        loginAnimSet = ConstraintSet()
        // Must run after the binding exists, since it copies contentLayout's current constraints.
        loginSet?.clone(getBinding().contentLayout)
        loginAnimSet?.clone(this, LayoutRes.activity_login_anim)
        getBinding().imageView.isSelected = false
        // Only the first two entries are used; with no config or list the layout text stays as
        // inflated.
        AppRuntimeData.initConfig?.appHomeDesc?.forEachIndexed { index, desc ->
            when (index) {
                0 -> {
                    getBinding().firstText.text = desc
                }

                1 -> {
                    getBinding().secondText.text = desc
                }
            }
        }
        val content = "我已阅读并同意《用户协议》和《隐私协议》"
        // In this text userStart is 7 and privacyStart is 14, each title spanning six characters.
        val userStart = content.indexOf("《用户协议》", ignoreCase = false)
        val privacyStart = content.indexOf("《隐私协议》", ignoreCase = false)
        getBinding().tvPrivacyPolicy.applySpans(
            "我已阅读并同意《用户协议》和《隐私协议》",
            arrayOf(userStart..userStart + 6, privacyStart..privacyStart + 6),
            ContextCompat.getColor(this, ColorResources.color_333333)
        ) { index ->
            when (index) {
                0 -> {
                    AppRuntimeData.obtainAgreementResponse(this) {
                        AppHelper.openWebPage(
                            this,
                            it.userAgreementUrl, "用户协议"
                        )
                    }
                }

                1 -> {
                    AppRuntimeData.obtainAgreementResponse(this) {
                        AppHelper.openWebPage(this, it.privacyAgreementUrl, "隐私协议")
                    }
                }
            }
        }
        viewModel.verifyCodeResult.observe(this, VerifyCodeObserver(this))
        viewModel.loginResult.observe(this) {
            // A TaggedValue of 0 is posted on the default EventBus before AccountHolder.issueEvent
            // runs.
            TaggedValue(0).apply {
                EventBus.getDefault().post(this)
            }
            AccountHolder.issueEvent()
        }
    }

    fun sendVerifyCodeSuccess() {
        // The helper gets lifecycleScope, which is cancelled when the activity is destroyed. The
        // first lambda writes seconds as, for example, "60S"; the second hides the obtain button
        // and shows the timer; the third restores the button with the resend label.
        mCountDownHelper.startCountDown(lifecycleScope,
            { seconds ->
                getBinding().tvVerifyCodeTime.text = "${seconds}S"
            },
            {
                getBinding().tvObtainVerifyCode.isVisible = false
                getBinding().tvVerifyCodeTime.isVisible = true
            },
            {
                getBinding().tvObtainVerifyCode.isVisible = true
                getBinding().tvObtainVerifyCode.text = "重新获取"
                getBinding().tvVerifyCodeTime.isVisible = false
            }
        )
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no height callback reaches a destroyed activity.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }
}
