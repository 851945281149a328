/*
 * Builds the open-course screen with two lists, configuring the first with a linear layout and the
 * second as a two-column video grid. The video grid is filled from CourseViewModel, a separate
 * view model obtained from the activity's own ViewModelProvider, not the ApplyViewModel the base
 * class is typed with. initData subscribes to that model's course data before asking it to load.
 * Tapping a video goes through CourseItemClickListener.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.livedata.CourseItemClickListener
import com.obvario.nnzwyh.adapter.OpenCourseVideoAdapter
import com.obvario.nnzwyh.databinding.ActivityOpenCourseBinding
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import com.obvario.nnzwyh.viewmodel.CourseViewModel

class OpenCourseActivity : ApplyActivity<ActivityOpenCourseBinding, ApplyViewModel>() {

    val videoAdapter by lazy {
        OpenCourseVideoAdapter()
    }

    override fun createBinding(): ActivityOpenCourseBinding {
        return ActivityOpenCourseBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.run {
            firstRecyclerView.layoutManager = LinearLayoutManager(this@OpenCourseActivity)

            secondRecyclerView.run {
                // Two columns, so videos are laid out in pairs per row.
                layoutManager = GridLayoutManager(this@OpenCourseActivity, 2)
                adapter = videoAdapter
                videoAdapter.setOnItemClickListener(CourseItemClickListener(this@OpenCourseActivity, 1))
            }
        }
    }

    override fun initData() {
        // The videos are the live-course list, the one the course tab shows.
        ViewModelProvider(this)[CourseViewModel::class.java].run {
            // When the emitted value is null, the safe call passes null to submitList.
            courseDataLiveData.observe(this@OpenCourseActivity) { videoAdapter.submitList(it?.courseList) }
            // The load starts only after the observer is attached, so its result goes to the video
            // adapter.
            obtainCourseData()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
