/*
 * Sends an authorization code, with a fixed bundle id, to the bind endpoint through the inherited
 * request helper, and publishes the returned AccountResponse to bindResult when the request
 * succeeds.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.net.RetrofitProvider

class WxAuthViewModel : BaseViewModel() {
    val bindResult = MutableLiveData<AccountResponse>()

    /** 绑定微信 */
    fun bindWx(code: String) {
        request({
            val map = mutableMapOf<String, Any>()
            map["code"] = code
            map["app_bundle_id"] = "com.xuao.axpyjz"
            RetrofitProvider.getApiService().bindWeChat(map)
        }, onSuccess = {
            bindResult.value = it
        })
    }
}
