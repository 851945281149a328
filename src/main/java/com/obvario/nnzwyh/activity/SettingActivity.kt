/*
 * Settings screen that shows a fixed version string and offers account logoff and logout. Logoff
 * goes through SettingViewModel, and its result arrives through logoffResult, which is observed in
 * initView. Logout works only on the device. Both paths clear the stored account and go to the
 * login page.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.databinding.ActivitySettingBinding
import com.obvario.nnzwyh.ext.gotoLoginPage
import com.obvario.nnzwyh.viewmodel.SettingViewModel
import app.ogg.AccountHolder
import app.util3.showToast
import app.ui.views.setClickAction

/**
 * 设置界面
 *
 */
class SettingActivity : BaseViewModelActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun createBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // 当前版本
        binding.secondTextView.text = "1.0.2"

        // 注销
        viewModel.logoffResult.observe(this) {
            // A false result does nothing, so the user stays on this screen with no message.
            if (it) {
                showToast("注销成功")
                AccountHolder.accountManager.clearAccount()
                gotoLoginPage(true)
            }
        }
    }

    override fun initListener() {
        // 注销
        binding.firstTextView.setClickAction { viewModel.logoff() }

        // 退出登录
        binding.shadowLayout.setClickAction {
            showToast("已退出登录")
            AccountHolder.accountManager.clearAccount()
            gotoLoginPage(true)
        }
    }
}
