/*
 * Shows a list of tag groups where the user must pick one tag in each group, then uploads the
 * picks. initData loads the groups from AppRuntimeData, clears every group's selectedId to a
 * sentinel, hands them to the adapter and refreshes the button. Whenever the adapter reports a
 * change, refreshButtonState marks slButton as selected only if every group's selectedId matches
 * one of its items. The click handler runs the same check again, then sends a field-to-selectedId
 * map and navigates on success.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvario.nnzwyh.adapter.PerfectionInfoAdapter
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.ActivityPerfectionInfoBinding
import app.ogg.AccountHolder
import app.util3.showToast
import app.ui.views.disableFocus
import app.ui.views.setClickAction
import com.drake.logcat.LogCat

/**
 * 完善信息界面
 *
 */
class PerfectionInfoActivity : BaseActivity<ActivityPerfectionInfoBinding>() {

    private val mPerfectionInfoAdapter: PerfectionInfoAdapter by lazy { PerfectionInfoAdapter() }

    companion object {
        /**
         * Sentinel for "nothing chosen"; it works only while no real tag id equals -100.
         */
        private const val DEFAULT_SELECTION = -100

        /**
         * Also returns true for an empty group list, because firstOrNull then yields null.
         */
        fun refreshButtonState(activity: PerfectionInfoActivity) {
            // 第一个没有选中有效标签的分组（标签列表为空也算未选）
            val unselected = activity.mPerfectionInfoAdapter.items.firstOrNull { group ->
                group.items?.firstOrNull { item -> item.id == group.selectedId } == null
            }
            unselected?.title
            LogCat.d(unselected?.title)
            activity.binding.slButton.isSelected = unselected == null
        }
    }

    override fun createBinding(): ActivityPerfectionInfoBinding =
        ActivityPerfectionInfoBinding.inflate(layoutInflater)

    override fun initData() {
        AppRuntimeData.obtainGatherInfoList(this) {
            // Overwrites any selectedId sent by the server, so every group starts unselected.
            it?.forEach { item -> item.selectedId = DEFAULT_SELECTION }
            mPerfectionInfoAdapter.submitList(it)
            refreshButtonState(this)
        }
    }

    override fun initListener() {
        // 更新用户信息
        binding.slButton.setClickAction {
            // A group whose items list is null or empty can never match, so it always blocks
            // submission.
            val unselected = mPerfectionInfoAdapter.items.firstOrNull { group ->
                group.items?.firstOrNull { item -> item.id == group.selectedId } == null
            }
            if (unselected != null) {
                showToast("请至少选择一项标签")
            } else {
                // If two groups share a field, toMap keeps the selectedId of the later one.
                val params = mPerfectionInfoAdapter.items.map { it.field to it.selectedId }.toMap()
                // 上传完善信息
                AppRuntimeData.updateUserInfo(this, params) {
                    // Runs only from the update callback, so navigation waits for the upload.
                    AccountHolder.accountManager.navigateByAccountState()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.textView.text = AppRuntimeData.initConfig?.userMaterialBtnDesc.orEmpty()
        binding.rvList.disableFocus()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mPerfectionInfoAdapter
        // Each selection change in the adapter re-evaluates the button's selected state.
        mPerfectionInfoAdapter.listener = { refreshButtonState(this) }
    }
}
