/*
 * Fetches the course home data with a fixed channel and bundle id and exposes it through
 * courseDataLiveData. That field is set to null when the request reports an error.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.entity.CourseDataResponse
import com.obvario.nnzwyh.net.RetrofitProvider

//课程
class CourseViewModel : BaseViewModel() {

    val courseDataLiveData = MutableLiveData<CourseDataResponse?>()

    //获取课程数据
    fun obtainCourseData() {
        // No onData or showLoading is passed, so request uses its defaults: no data hook, and
        // showLoading is true.
        request(
            block = {
                RetrofitProvider.apiService.fetchLiveCourseHome(
                    mapOf(
                        "channel" to "axpy_vivo",
                        "app_bundle_id" to "com.xuao.axpyjz"
                    )
                )
            },
            onSuccess = {
                courseDataLiveData.value = it
            },
            onError = {
                courseDataLiveData.value = null
            }
        )
    }

}
