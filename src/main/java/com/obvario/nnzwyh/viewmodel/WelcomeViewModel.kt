/*
 * Runs the welcome-screen startup chain in a fixed order: device activation, then the agreement
 * fetch, then the overdue personal info statement for signed-in users only, then the init config.
 * Each step starts the next from both its success and error callbacks, so a failed step does not
 * stop the chain. The init config result is stored in AppRuntimeData, used to register a WeChat
 * API when it has a pay app id, and published through initConfigData.
 */
package com.obvario.nnzwyh.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ogg.AccountHolder
import app.util3.WxMiniProgramLauncher
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obvario.nnzwyh.config.AppConfigurator
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.InitConfigResponse
import com.obvario.nnzwyh.net.RetrofitProvider

class WelcomeViewModel : BaseViewModel() {

    /**
     * Set as the last step of the chain: it holds the init config response, or null when that
     * request fails.
     */
    val initConfigData = MutableLiveData<InitConfigResponse?>()

    /**
     * Rebuilt on each read; filterValues drops the oaid entry when AppRuntimeData.accessToken is
     * null, so only channel and app_bundle_id are sent then.
     */
    private val activateParams: Map<String, String?>
        get() = mapOf(
            "oaid" to AppRuntimeData.accessToken,
            "channel" to "axpy_vivo",
            "app_bundle_id" to "com.xuao.axpyjz"
        ).filterValues { it != null }

    private fun initConfigParams(): Map<String, String> = mapOf(
        "channel" to "axpy_vivo",
        "app_bundle_id" to "com.xuao.axpyjz"
    )

    /**
     * Starts the whole chain, while calling loadInitConfig directly skips activation, the
     * agreement and the statement request.
     */
    fun activate() {
        request(
            block = { RetrofitProvider.getApiService().activateDevice(activateParams) },
            onSuccess = { loadAgreement() },
            onError = { loadAgreement() }
        )
    }

    private fun loadAgreement() {
        request(
            block = {
                RetrofitProvider.apiService.fetchAgreement(
                    mapOf("channel" to "axpy_vivo")
                )
            },
            onSuccess = { agreement ->
                AppRuntimeData.agreementResponse = agreement
                proceedAfterAgreement()
            },
            onError = { proceedAfterAgreement() }
        )
    }

    private fun proceedAfterAgreement() {
        // Only a signed-in user fetches the personal info statement first
        if (AccountHolder.accountManager.token.isEmpty()) {
            loadInitConfig()
        } else {
            request(
                block = {
                    RetrofitProvider.apiService.fetchOverduePersonalInfoStatement(
                        mapOf("channel" to "axpy_vivo")
                    )
                },
                onSuccess = { loadInitConfig() },
                onError = { loadInitConfig() }
            )
        }
    }

    fun loadInitConfig() {
        request(
            block = { RetrofitProvider.getApiService().fetchInitConfig(initConfigParams()) },
            onSuccess = { data ->
                AppRuntimeData.initConfig = data?.initConfig
                val appId = data?.initConfig?.wxPayAppId
                if (!appId.isNullOrEmpty()) {
                    // Runs only for a non-empty wxPayAppId; otherwise WxMiniProgramLauncher.wxApi
                    // keeps whatever value it held before.
                    val api = WXAPIFactory.createWXAPI(
                        AppConfigurator.getConfiguration<Context>("application"),
                        appId,
                        false
                    )
                    api.registerApp(appId)
                    // Set after registerApp, so the launcher receives an API already registered
                    // with appId.
                    WxMiniProgramLauncher.wxApi = api
                }
                initConfigData.value = data
            },
            onError = {
                initConfigData.value = null
            }
        )
    }
}
