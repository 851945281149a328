/*
 * Shows the user's application list in a vertical RecyclerView. The LiveData observer is
 * registered in initViews, and the load is started later in onViewReady. An empty or null result
 * only shows a toast and leaves the adapter untouched. Clicks on each item's slButton are
 * debounced and handed to MineApplyItemClickListener.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import app.livedata.FunctionObserver
import app.livedata.MineApplyItemClickListener
import com.obvario.nnzwyh.R.id as IdRes
import app.util3.showToast
import com.obvario.nnzwyh.adapter.MineApplyAdapter
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.databinding.ActivityMineApplyBinding
import com.obvario.nnzwyh.entity.MineApplyResponse
import com.obvario.nnzwyh.viewmodel.MineApplyViewModel

class MineApplyActivity : BaseViewModelActivity<ActivityMineApplyBinding, MineApplyViewModel>() {

    val adapter by lazy {
        MineApplyAdapter()
    }

    override fun createBinding(): ActivityMineApplyBinding {
        return ActivityMineApplyBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.applyList.observe(this, FunctionObserver({ list ->
            if (list.isNullOrEmpty()) {
                showToast("暂无报名数据")
            } else {
                // Only MineApplyResponse elements reach the adapter; anything else in the list is
                // dropped.
                adapter.submitList(list.filterIsInstance<MineApplyResponse>())
            }
        }, 6))
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MineApplyActivity)
            adapter = this@MineApplyActivity.adapter
        }
        // Further clicks on the same button within 500 ms of an accepted one are ignored.
        adapter.addOnDebouncedChildClick(
            IdRes.slButton,
            500L, MineApplyItemClickListener(this@MineApplyActivity)
        )
    }

    override fun onViewReady() {
        // The observer from initViews is already in place, so the result of this request is
        // delivered to it.
        viewModel.obtainMineApplyList()
    }
}
