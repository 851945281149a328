/*
 * Privacy screen with two links. The first opens PersonalInfoCollectionListActivity with an empty
 * extras bundle. The second opens the sdkUrl from the loaded init config in a web page titled as
 * the third-party sharing list.
 */
package com.obvario.nnzwyh.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.ActivityPrivacyBinding
import app.ui.views.setClickAction
import app.media2.AppHelper

/**
 * 应用隐私协议界面
 *
 */
class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>() {

    override fun createBinding(): ActivityPrivacyBinding =
        ActivityPrivacyBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.firstTextView.setClickAction {
            startActivity(Intent(this, PersonalInfoCollectionListActivity::class.java).putExtras(bundleOf()))
        }
        binding.secondTextView.setClickAction {
            // The url is null when initConfig has not been loaded, and it is passed on unchecked.
            val url = AppRuntimeData.initConfig?.sdkUrl
            AppHelper.openWebPage(this, url, "第三方信息共享清单")
        }
    }
}
