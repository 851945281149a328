/*
 * Base for view models that call the network: request starts a coroutine in viewModelScope and
 * hands every argument to sendRequest, so pending calls are cancelled when this view model is
 * cleared.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvario.nnzwyh.entity.Response
import com.obvario.nnzwyh.net.sendRequest
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    @JvmField
    val liveData = MutableLiveData<Boolean>()

    /**
     * The viewModel argument defaults to this instance, so sendRequest is tied to the calling view
     * model unless another one is passed.
     */
    fun <T : Any> request(
        block: suspend () -> Response<T>,
        onData: (suspend (T?) -> Unit)? = null,
        onSuccess: (T?) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        viewModel: BaseViewModel = this,
        showLoading: Boolean = true
    ) {
        viewModelScope.launch {
            sendRequest(block, onData, onSuccess, onError, viewModel, showLoading)
        }
    }
}
