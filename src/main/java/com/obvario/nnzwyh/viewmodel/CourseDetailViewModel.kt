/*
 * Loads one course's detail and sends a free application for it. Each call goes through request
 * and publishes its result to a LiveData that the UI can observe, or null when the request reports
 * an error.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.entity.CourseDetailResponse
import com.obvario.nnzwyh.entity.FreeApplyCourseResponse
import com.obvario.nnzwyh.net.RetrofitProvider

//课程详情
class CourseDetailViewModel() : ApplyViewModel() {

    /**
     * Receives the loaded detail, or null once a fetch has failed.
     */
    val courseDetailLiveData = MutableLiveData<CourseDetailResponse?>()

    //获取课程详情数据
    fun obtainCourseDetailData(courseId: String) {
        // The channel value is fixed, so only courseId changes between detail requests.
        request(
            block = {
                RetrofitProvider.apiService.fetchTrainCourseDetail(
                    mapOf(
                        "course_id" to courseId,
                        "channel" to "axpy_vivo"
                    )
                )
            },
            onSuccess = {
                courseDetailLiveData.value = it
            },
            onError = {
                courseDetailLiveData.value = null
            }
        )
    }


    //免费申请课程
    fun freeApplyCourse(courseId: String) {
        // freeApplyResult is inherited from ApplyViewModel. Only the first element of the response
        // is kept, so an empty or null response also gives null.
        request(
            block = {
                RetrofitProvider.apiService.applyFreeCourse(
                    mapOf(
                        "course_id" to courseId
                    )
                )
            },
            onSuccess = {
                freeApplyResult.value = it?.firstOrNull()
            },
            onError = {
                freeApplyResult.value = null
            }
        )
    }

}
