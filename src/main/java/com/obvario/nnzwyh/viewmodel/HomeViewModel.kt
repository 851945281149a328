/*
 * Loads the home screen's display data and its tab list through the shared request helper, and
 * publishes each into its own LiveData. obtainHomeData also writes into the global AppRuntimeData:
 * it clears pageIndex and copies partAffirm and courseInfo from the response, so other screens can
 * read them. The two loads fail differently. On error, homeData gets an empty HomeDataResponse,
 * while tabList becomes null.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.HomeDataResponse
import com.obvario.nnzwyh.entity.HomeTabDataResponse
import com.obvario.nnzwyh.net.RetrofitProvider

/**
 * 首页 ViewModel
 */
class HomeViewModel : BaseViewModel() {

    /** 首页 Tab 列表 */
    val tabList = MutableLiveData<List<HomeTabDataResponse>?>()

    /** 首页展示数据 */
    val homeData = MutableLiveData<HomeDataResponse?>()

    /**
     * 获取首页展示数据
     * @param merchantId 商户 ID
     * @param isLoading 是否显示加载框
     */
    fun obtainHomeData(merchantId: Int, isLoading: Boolean) {
        // The map carries the fixed channel and bundle values plus the caller's merchantId. The
        // safe calls in onData allow for a null response, and in that case partAffirm and course
        // are set to null.
        request(
            block = {
                val map = mutableMapOf<String, Any>()
                map["channel"] = "axpy_vivo"
                map["app_bundle_id"] = "com.xuao.axpyjz"
                map["merchant_id"] = merchantId
                RetrofitProvider.getApiService().fetchShowHome(map)
            },
            onData = {
                AppRuntimeData.pageIndex = null
                AppRuntimeData.partAffirm = it?.partAffirm
                AppRuntimeData.course = it?.courseInfo
            },
            onSuccess = {
                homeData.value = it
            },
            onError = {
                homeData.value = HomeDataResponse()
            },
            showLoading = isLoading
        )
    }

    /**
     * 获取首页 Tab 列表
     */
    fun obtainHomeTabData() {
        // Only the channel is sent. A failure posts null, which observers must tell apart from an
        // empty list.
        request(
            block = {
                val map = mutableMapOf<String, Any>()
                map["channel"] = "axpy_vivo"
                RetrofitProvider.getApiService().fetchMerchantList(map)
            },
            onSuccess = {
                tabList.value = it
            },
            onError = {
                tabList.value = null
            }
        )
    }
}
