package com.obvario.nnzwyh.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickIntervalListener
import app.livedata.FunctionObserver
import app.livedata.MineApplyItemClickListener
import app.res.IdRes
import app.util3.showToast
import com.obvario.nnzwyh.adapter.MineApplyAdapter
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.databinding.ActivityMineApplyBinding
import com.obvario.nnzwyh.viewmodel.MineApplyViewModel

/**
 * Lists the current user's applications.
 */
class MineApplyActivity : BaseViewModelActivity<ActivityMineApplyBinding, MineApplyViewModel>() {

    private val adapter by lazy {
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
                adapter.submitList(list)
            }
        }, 6))
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MineApplyActivity)
            adapter = this@MineApplyActivity.adapter
        }
        // Only taps on the item's slButton are handled, routed through a ClickIntervalListener
        // with a 500 ms interval.
        adapter.addOnItemChildClickListener(
            IdRes.slButton,
            ClickIntervalListener(0, 500L, MineApplyItemClickListener(this@MineApplyActivity))
        )
    }

    override fun onViewReady() {
        // Requested after initViews has registered the observer on applyList.
        viewModel.obtainMineApplyList()
    }
}
