/*
 * Runs phone login: inputs are checked locally, then each call passes request from BaseViewModel
 * an API call, an optional response handler and a result callback. For login, the handler stores
 * the returned token and saves the account before the result reaches loginResult. Captcha sends
 * skip the handler and go straight to verifyCodeResult.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config2.AppPrefs
import app.ogg.AccountHolder
import app.util3.showToast
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.net.RetrofitProvider
import validation.Verifier

class LoginViewModel : BaseViewModel() {

    val verifyCodeResult = MutableLiveData<Any?>()
    val loginResult = MutableLiveData<AccountResponse>()

    fun loginByVerifyCode(phone: String, captcha: String) {
        // An invalid phone returns without a toast from here; only the empty-captcha case below
        // shows one.
        if (!Verifier.verify(phone)) return
        if (captcha.isEmpty()) { showToast("请输入验证码"); return }
        request(
            { RetrofitProvider.apiService.loginWithPhoneCaptcha(mapOf(
                "phone" to phone,
                "captcha" to captcha,
                "nickname" to "",
                "channel" to "axpy_vivo",
                "app_bundle_id" to "com.sample.axpyjz",
                "oaid" to AppRuntimeData.accessToken,
                "app_version" to "1.0.2").filterValues { it != null }) // entries without a value are not sent
            },
            { response ->
                val token = response?.token ?: ""
                // A null response or missing token writes an empty string to both AccountHolder
                // and AppPrefs.
                AccountHolder.accountManager.token = token
                AppPrefs.getInstance().accessToken = token
                AccountHolder.accountManager.saveAccount(response)
            },
            {
                loginResult.setValue(it)
            }
        )
    }

    fun sendVerifyCode(phone: String) {
        if (!Verifier.verify(phone)) return
        // The handler slot is null, so the raw response goes unchanged to verifyCodeResult.
        request(
            {
                RetrofitProvider.apiService.fetchCaptcha(mapOf(
                    "phone" to phone,
                    "type" to "1",
                    "channel" to "axpy_vivo"))
            },
            null,
            {
                verifyCodeResult.setValue(it)
            }
        )
    }

}
