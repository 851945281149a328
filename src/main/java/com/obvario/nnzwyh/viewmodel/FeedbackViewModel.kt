/*
 * Submits user feedback through the shared request helper and reports the outcome on
 * feedbackResult: true when the submission succeeds, false when it errors.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.net.RetrofitProvider

/**
 * 意见反馈 ViewModel
 */
class FeedbackViewModel : BaseViewModel() {

    /** 提交结果：true = 成功，false = 失败 */
    val feedbackResult = MutableLiveData<Boolean>()

    /**
     * Null arguments are left out of the map rather than sent, so feedback(null, "hi") posts a map
     * with only the content key.
     */
    fun feedback(contact: String?, content: String?) {
        request(
            block = {
                // 值为空的参数不提交
                val map = mutableMapOf<String, Any>()
                contact?.let { map["contact"] = it }
                content?.let { map["content"] = it }
                RetrofitProvider.getApiService().saveFeedback(map)
            },
            onSuccess = {
                feedbackResult.value = true
            },
            onError = {
                feedbackResult.value = false
            }
        )
    }
}
