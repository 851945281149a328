/*
 * Sends three course requests through the inherited request helper. Each builds a string parameter
 * map that drops null values and posts its outcome into its own LiveData. An error posts null, so
 * observers cannot tell a failure from an empty success by the value alone.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.entity.FreeApplyCourseResponse
import com.obvario.nnzwyh.entity.PayApplyCourseResponse
import com.obvario.nnzwyh.net.RetrofitProvider

open class ApplyViewModel : BaseViewModel() {
    val freeApplyResult = MutableLiveData<FreeApplyCourseResponse?>()
    val payResult = MutableLiveData<PayApplyCourseResponse?>()
    val customerLink = MutableLiveData<FreeApplyCourseResponse?>()
    /**
     * Holds the last pay way passed to payApplyCourse, starting as alipay before any payment call.
     */
    var payType = "alipay"

    /**
     * Exactly one landing id is sent. With (7, 3, null) the map is course_id=7, landing_page_id=3,
     * and with (7, 3, 9) it is course_id=7, show_landing_page_id=9. On success only the first list
     * element is kept, or null.
     */
    fun freeApplyCourse(courseId: String,landingPageId: String,showLandingPageId: String?){
        request(
            block = {
                // parameters with a null value are left out of the request
                val params = arrayOf(
                    "course_id" to courseId,
                    "landing_page_id" to (if (showLandingPageId.isNullOrEmpty()) landingPageId else null),
                    "show_landing_page_id" to showLandingPageId
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                RetrofitProvider.apiService.applyFreeCourse(params)
            },
            onSuccess = { freeApplyResult.value = it?.firstOrNull() },
            onError = { freeApplyResult.value = null }
        )
    }
    /**
     * Stores the whole response, unlike freeApplyCourse, which keeps one element.
     */
    fun getCustomerLink(courseId: String){
        request(
            block = {
                val params = arrayOf(
                    "course_id" to courseId
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                RetrofitProvider.apiService.fetchCustomerLink(params)
            },
            onSuccess = { customerLink.value = it },
            onError = { customerLink.value = null }
        )
    }
    fun payApplyCourse(courseId: String,payWay: String){
        // Set before the request starts, so it changes even when the payment call fails.
        payType = payWay
        request(
            block = {
                val params = arrayOf(
                    "course_id" to courseId,
                    "app_bundle_id" to "com.xuao.axpyjz",
                    "pay_type" to payWay
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                RetrofitProvider.apiService.payApplyCourse(params)
            },
            onSuccess = { payResult.value = it },
            onError = { payResult.value = null }
        )
    }
}
