/*
 * Sends the same fetchMyThreads request as MineApplyViewModel, passing no response handler, and
 * publishes the list to mineApplyList instead.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.net.RetrofitProvider

class MineViewModel : BaseViewModel() {

    val mineApplyList = MutableLiveData<List<*>>()

    fun obtainMineApplyList() {
        request(
            {
                RetrofitProvider.apiService.fetchMyThreads(mapOf("channel" to "axpy_vivo"))
            },
            null,
            {
                mineApplyList.setValue(it)
            }
        )
    }

}
