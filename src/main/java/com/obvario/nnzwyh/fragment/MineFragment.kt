/*
 * Shows the current account's avatar, phone number and number of sign-ups, and sends taps on its
 * rows to other screens. initView binds the sign-up count text to the view model's list. onResume
 * reloads that list and the account data each time the fragment returns to the foreground, so
 * changes made on other screens show up. The agreement rows open web pages using URLs taken from
 * AppRuntimeData's agreement response.
 */
package com.obvario.nnzwyh.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.media2.AppHelper
import app.ogg.AccountHolder
import app.res.ColorResources
import app.ui.views.setClickAction
import com.blankj.utilcode.util.BarUtils
import com.obvario.nnzwyh.activity.MineApplyActivity
import com.obvario.nnzwyh.activity.PrivacyActivity
import com.obvario.nnzwyh.activity.SettingActivity
import com.obvario.nnzwyh.base.BaseViewModelFragment
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.FragmentMineBinding
import com.obvario.nnzwyh.ext.jumpToCustomServicePage
import com.obvario.nnzwyh.viewmodel.MineViewModel

class MineFragment : BaseViewModelFragment<FragmentMineBinding, MineViewModel>() {

    private fun refreshUI() {
        // Only starts the reload; the observer set in initView writes the count once mineApplyList
        // changes.
        viewModel.obtainMineApplyList()
        val accountInfo = AccountHolder.getAccount()
        AppHelper.loadImage(binding.avatarImage, accountInfo?.avatar, ColorResources.color_c4c4c4)
        // No account or no phone leaves the text empty instead of showing "null".
        binding.thirdTextView.text = accountInfo?.phone ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Moves the guideline down by the status bar height so the header content starts below the
        // status bar.
        binding.guideline.setGuidelineBegin(BarUtils.getStatusBarHeight())
        viewModel.mineApplyList.observe(this) {
            // A null list shows 0, and a list of three shows a count of 3.
            binding.firstTextView.text = "已报名：${it?.size ?: 0}"
        }
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(
            inflater,
            container,
            false
        )

    override fun initListener() {
        binding.secondTextView.setClickAction {
            mContext.jumpToCustomServicePage()
        }
        binding.imageView.setClickAction {
            mContext.startActivity(
                Intent(mContext, MineApplyActivity::class.java).putExtras(bundleOf()))
        }
        binding.fourthTextView.setClickAction {
            mContext.startActivity(Intent(mContext, PrivacyActivity::class.java).putExtras(bundleOf()))
        }
        binding.seventhTextView.setClickAction {
            // The URL is read only in the callback, after AppRuntimeData supplies the response.
            AppRuntimeData.obtainAgreementResponse(this) {
                AppHelper.openWebPage(
                    mContext,
                    it.userAgreementUrl,
                    "用户协议"
                )
            }
        }
        binding.fifthTextView.setClickAction {
            AppRuntimeData.obtainAgreementResponse(this) {
                AppHelper.openWebPage(
                    mContext,
                    it.privacyAgreementUrl,
                    "隐私协议"
                )
            }
        }
        binding.sixthTextView.setClickAction {
            mContext.startActivity(Intent(mContext, SettingActivity::class.java).putExtras(bundleOf()))
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUI()
    }
}
