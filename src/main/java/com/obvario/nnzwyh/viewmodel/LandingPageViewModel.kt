/*
 * Fetches home display data for the landing page and publishes it on its own homeData LiveData. It
 * inherits the rest of its behaviour from ApplyViewModel.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.HomeDataResponse
import com.obvario.nnzwyh.net.RetrofitProvider

/**
 * Landing（引导落地页）ViewModel
 */
class LandingPageViewModel : ApplyViewModel() {

    /** 首页展示数据 */
    val homeData = MutableLiveData<HomeDataResponse?>()

    /** 获取首页展示数据（Landing 页使用） */
    fun obtainHomeData() {
        // Unlike the home screen call, this sends no merchant_id and leaves
        // AppRuntimeData.partAffirm untouched. Only pageIndex is cleared and course replaced. An
        // error still yields an empty HomeDataResponse rather than null.
        request(
            block = {
                val map = mutableMapOf<String, Any>()
                map["channel"] = "axpy_vivo"
                map["app_bundle_id"] = "com.xuao.axpyjz"
                RetrofitProvider.getApiService().fetchShowHome(map)
            },
            onData = {
                AppRuntimeData.pageIndex = null
                AppRuntimeData.course = it?.courseInfo
            },
            onSuccess = {
                homeData.value = it
            },
            onError = {
                homeData.value = HomeDataResponse()
            }
        )
    }
}
