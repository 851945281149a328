/*
 * Calls logoutUser through request and exposes the outcome as a Boolean: the third lambda sets
 * true, the fourth sets false.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.net.RetrofitProvider

class SettingViewModel : BaseViewModel() {

    val logoffResult = MutableLiveData<Boolean>()

    fun logoff() {
        request(
            {
                RetrofitProvider.apiService.logoutUser()
            },
            null,
            {
                logoffResult.setValue(true)
            },
            {
                logoffResult.setValue(false)
            }
        )
    }

}
