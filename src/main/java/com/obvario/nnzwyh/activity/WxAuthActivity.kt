/*
 * Runs a WeChat login step and shows a looping loading animation while the screen is visible.
 * Tapping the button checks the WeChat API and sends an auth request. The code handed to
 * onResultCode goes to the view model's bindWx. A non-null bindResult then reloads user info and
 * refreshes AccountHolder.
 */
package com.obvario.nnzwyh.activity

import app.ogg.AccountHolder
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.ActivityWxAuthBinding
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.viewmodel.WxAuthViewModel
import com.blankj.utilcode.util.BarUtils.getStatusBarHeight
import app.util3.WxMiniProgramLauncher
import app.util3.showToast
import app.ui.views.setClickAction

class WxAuthActivity : BaseViewModelActivity<ActivityWxAuthBinding, WxAuthViewModel>() {

    override fun createBinding(): ActivityWxAuthBinding {
        return ActivityWxAuthBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keep the content below the status bar
        binding.guideline.setGuidelineBegin(getStatusBarHeight())
        binding.loadingView.setViewColor(ContextCompat.getColor(this, R.color.color_3bc1fa))
        // Both labels fall back to an empty string when initConfig or the field is null.
        binding.firstTextView.text = AppRuntimeData.initConfig?.wxBtnDesc ?: ""
        binding.secondTextView.text = AppRuntimeData.initConfig?.wxAuthDesc ?: ""
        // Null results are ignored; a non-null response starts obtainUserInfo, and
        // AccountHolder.refresh runs only in its callback.
        viewModel.bindResult.observe(this, Observer<AccountResponse?> {
            it?.let {
                AppRuntimeData.obtainUserInfo(this, true) { accountModel ->
                    AccountHolder.refresh()
                }
            }
        })
    }

    override fun initListener() {
        binding.shadowLayout.setClickAction {
            WxMiniProgramLauncher.wxApi?.let {
                if (!it.isWXAppInstalled) {
                    showToast("请先安装微信应用")
                    return@setClickAction
                }
            } ?: run {
                showToast("初始化失败")
            }

            // The request is sent only when wxApi is non-null and WeChat is installed.
            WxMiniProgramLauncher.wxApi?.let { iwxapi ->
                val req = SendAuth.Req()
                // Scope and state are fixed literals; the state is not read anywhere in this
                // class.
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                iwxapi.sendReq(req)
            }
        }
    }

    /**
     * The bind outcome comes back through bindResult, which initView observes.
     */
    override fun onResultCode(code: String) {
        viewModel.bindWx(code)
    }

    override fun onResume() {
        binding.loadingView.resetAnimation()
        binding.loadingView.run {
            // One cycle takes 200 ms and repeats without end, so scale sweeps 0 to 1 five times a
            // second.
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 200
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener {
                scale = it.animatedValue as Float
                invalidate()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    // Advancing currentIndex on each repeat moves it about five steps per second
                    // at the 200 ms duration.
                    currentIndex++
                    invalidate()
                }
            })
            if (!animator.isRunning) {
                animator.start()
            }
        }
        super.onResume()
    }

    /**
     * Both onResume and onPause call resetAnimation, so every resume builds its animator again
     * from scratch.
     */
    override fun onPause() {
        binding.loadingView.resetAnimation()
        super.onPause()
    }
}
