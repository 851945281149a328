/*
 * Shows courses in a two-column grid and opens a detail screen for the tapped one. Data arrives in
 * steps: onLazyInitData asks the view model to load, and the LiveData observer set up in initView
 * pushes each result into the adapter. A click hands the detail screen the ids of all listed
 * courses plus the tapped position, so the detail screen can index that list.
 */
package com.obvario.nnzwyh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.obvario.nnzwyh.adapter.CourseAdapter
import com.obvario.nnzwyh.base.BaseViewModelFragment
import com.obvario.nnzwyh.databinding.FragmentCourseBinding
import com.obvario.nnzwyh.viewmodel.CourseViewModel
import com.blankj.utilcode.util.BarUtils as ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.views.disableFocus

class CourseFragment : BaseViewModelFragment<FragmentCourseBinding, CourseViewModel>() {

    private val mCourseAdapter by lazy {
        CourseAdapter()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // The guideline starts at the status bar height so the grid is laid out below the bar.
        binding.guideline.setGuidelineBegin(ScreenUtils.getStatusBarHeight())
        binding.rvList.disableFocus()
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.adapter = mCourseAdapter
        mCourseAdapter.setOnItemClickListener(::onCourseItemClick)

        // Observed with the fragment as lifecycle owner, and a null response or course list
        // submits null to the adapter.
        viewModel.courseDataLiveData.observe(this) { response ->
            mCourseAdapter.submitList(response?.courseList)
        }
    }

    fun onCourseItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The id list is rebuilt from the adapter's current items at click time, so EXTRA_INDEX
        // matches the order the user sees, for example position 3 means the fourth id.
        mContext.startActivity(
            Intent(mContext, CourseDetailActivity::class.java).putExtras(
                bundleOf(
                    "EXTRA_COURSE_IDS" to mCourseAdapter.items.map { it.id },
                    "EXTRA_INDEX" to position
                )
            )
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCourseBinding {
        return FragmentCourseBinding.inflate(inflater, container, false)
    }

    override fun onLazyInitData() {
        viewModel.obtainCourseData()
    }
}
