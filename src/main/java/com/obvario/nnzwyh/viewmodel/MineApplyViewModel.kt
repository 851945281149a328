/*
 * Fetches threads with fetchMyThreads for channel axpy_vivo through request and publishes the
 * result in applyList; no response handler is passed.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.net.RetrofitProvider

class MineApplyViewModel : BaseViewModel() {

    val applyList = MutableLiveData<List<*>>()

    fun obtainMineApplyList() {
        request(
            {
                RetrofitProvider.apiService.fetchMyThreads(mapOf("channel" to "axpy_vivo"))
            },
            null,
            {
                applyList.setValue(it)
            }
        )
    }

}
