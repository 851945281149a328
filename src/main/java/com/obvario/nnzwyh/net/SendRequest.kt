package com.obvario.nnzwyh.net

import app.model.holder.TaggedValue
import app.ogg.AccountHolder
import app.util3.showToast
import com.obvario.nnzwyh.entity.Response
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

/**
 * Runs block through NetExtKt.sendRequest: onData gets the unwrapped data on the IO dispatcher,
 * onSuccess gets it in the caller's scope, onError any failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> sendRequest(
    block: suspend () -> Response<T>,
    onData: (suspend (T?) -> Unit)? = null,
    onSuccess: (T?) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    viewModel: BaseViewModel? = null,
    showLoading: Boolean = true,
): Unit = suspendCoroutineUninterceptedOrReturn {
    NetExtKt.sendRequest(
        block as Function1<Any?, Any?>, onData as Function2<Any?, Any?, Any?>?,
        onSuccess as (Any?) -> Unit, onError, viewModel, showLoading, it
    )
}

suspend fun <T> sendRequestWithViewModel(
    block: suspend () -> Response<T>,
    onSuccess: (suspend (T?) -> Unit)?,
    onSuccessCallback: (T?) -> Unit,
    onError: ((Throwable) -> Unit)?,
    viewModel: BaseViewModel?,
    showLoading: Boolean,
) = sendRequest(block, onSuccess, onSuccessCallback, onError, viewModel, showLoading)

/**
 * Calls the request and unwraps the Response envelope; an answer whose code is not 1 throws
 * ApiException.
 */
fun <T> requestFlow(request: suspend () -> Response<T>, transform: (suspend (T?) -> Unit)?): Flow<T?> = flow {
    val response = request()
    if (response.code != 1) {
        throw ApiException(response.code, response.msg)
    }
    transform?.invoke(response.data)
    emit(response.data)
}

/**
 * Shows the failure's message and hands it to onError. A 401 answer (token missing or no longer
 * valid) also clears the account and asks the screens for the login page.
 */
fun <T> catchError(flow: Flow<T>, onError: ((Throwable) -> Unit)?): Flow<T> = flow.catch { e ->
    if (e is ApiException && e.code == 401) {
        AccountHolder.accountManager.clearAccount()
        EventBus.getDefault().post(TaggedValue(2))
    }
    e.message?.let { showToast(it) }
    onError?.invoke(e)
}
