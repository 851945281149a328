/*
 * Network requests run inside the caller's lifecycle coroutine scope and hand their results to
 * callbacks. Each one builds its API call from RetrofitProvider.getApiService() and passes it to
 * sendRequest or sendRequestWithViewModel, with success and error lambdas. Error paths report
 * null, or an empty AgreementResponse for the agreement. Results are shared by writing them
 * elsewhere: the agreement goes into AppRuntimeData.agreementResponse, and account data goes to
 * AccountHolder.accountManager.
 */
package com.obvario.nnzwyh.config

import app.ogg.AccountHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.entity.GatherInfo
import com.obvario.nnzwyh.entity.LandingPageResponse
import com.obvario.nnzwyh.net.RetrofitProvider
import com.obvario.nnzwyh.net.sendRequest
import com.obvario.nnzwyh.net.sendRequestWithViewModel
import kotlinx.coroutines.launch

// The coroutine bodies of AppRuntimeData.java's requests.

fun getLandingPageList(activity: BaseActivity<*>, showLoading: Boolean, next: (LandingPageResponse?) -> Unit) {
    activity.lifecycleScope.launch {
        // repeatOnLifecycle with CREATED starts the block once the owner reaches CREATED and
        // cancels it when the owner is destroyed, so the request is tied to the activity's
        // lifetime.
        activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
            sendRequest(
                block = {
                    val map = mapOf(
                        "channel" to "axpy_vivo",
                        "app_bundle_id" to "com.xuao.axpyjz"
                    )
                    RetrofitProvider.getApiService().fetchLandingPageList(map)
                },
                onSuccess = { list ->
                    next(list?.firstOrNull())
                },
                onError = {
                    next.invoke(null)
                },
                showLoading = showLoading,
            )
        }
    }
}

/**
 * The callback never receives null. A missing or failed agreement is replaced by a newly
 * constructed AgreementResponse.
 */
fun obtainAgreementResponse(owner: LifecycleOwner, next: (AgreementResponse) -> Unit) {
    owner.lifecycleScope.launch {
        owner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
            sendRequest(
                block = {
                    val params = mapOf("channel" to "axpy_vivo")
                    RetrofitProvider.getApiService().fetchAgreement(params)
                },
                onSuccess = {
                    AppRuntimeData.agreementResponse = it
                    next(it ?: AgreementResponse())
                },
                onError = {
                    next(AgreementResponse())
                },
                showLoading = false,
            )
        }
    }
}

/**
 * No request is made here. The returned lambda adapts an AccountResponse callback, for example the
 * result parameter of obtainUserInfo, so that next gets only gatherInfoList, or null when the
 * response is null.
 */
fun obtainGatherInfoList(next: (List<GatherInfo>?) -> Unit): (AccountResponse?) -> Unit {
    return { response ->
        next(response?.gatherInfoList)
    }
}

fun obtainUserInfo(activity: BaseActivity<*>, showLoading: Boolean, result: ((AccountResponse?) -> Unit)?) {
    activity.lifecycleScope.launch {
        activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
            // The safe cast gives a null viewModel for a plain BaseActivity, which is then passed
            // on to sendRequestWithViewModel.
            val viewModel = (activity as? BaseViewModelActivity<*, *>)?.viewModel
            sendRequestWithViewModel(
                block = {
                    RetrofitProvider.getApiService().fetchUserInfo()
                },
                onSuccess = {
                    AccountHolder.accountManager.saveAccount(it)
                },
                onSuccessCallback = {
                    result?.invoke(it)
                },
                onError = {
                    result?.invoke(null)
                },
                viewModel = viewModel,
                showLoading = showLoading,
            )
        }
    }
}

/**
 * userInfoMap goes to editUserInfo unchanged. The returned account is then saved and reported in
 * the same way as in obtainUserInfo.
 */
fun updateUserInfo(
    activity: BaseActivity<*>,
    showLoading: Boolean,
    userInfoMap: Map<String, Any?>,
    result: ((AccountResponse?) -> Unit)?
) {
    activity.lifecycleScope.launch {
        activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
            val viewModel = (activity as? BaseViewModelActivity<*, *>)?.viewModel
            sendRequestWithViewModel(
                block = {
                    RetrofitProvider.getApiService().editUserInfo(userInfoMap)
                },
                onSuccess = {
                    AccountHolder.accountManager.saveAccount(it)
                },
                onSuccessCallback = {
                    result?.invoke(it)
                },
                onError = {
                    result?.invoke(null)
                },
                viewModel = viewModel,
                showLoading = showLoading,
            )
        }
    }
}
