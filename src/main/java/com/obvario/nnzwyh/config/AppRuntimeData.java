/*
 * Process-wide holder for runtime data kept in static fields, with static entry points that hand
 * network work to AppRuntimeDataKt and report results through Kotlin callbacks.
 * obtainAgreementResponse answers from the cached agreementResponse when it is present.
 * obtainGatherInfoList answers from the account held by AccountHolder when that account has
 * gathered data. In both of those cases the callback runs before the method returns; otherwise it
 * runs whenever the Kotlin request completes.
 */
package com.obvario.nnzwyh.config;

import app.ogg.AccountHolder;

import androidx.lifecycle.LifecycleOwner;

import com.obvario.nnzwyh.account.AccountManager;
import com.obvario.nnzwyh.activity.PerfectionInfoActivity;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.entity.AgreementResponse;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.InitConfigResponse;
import com.obvario.nnzwyh.entity.LandingPageResponse;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 应用程序运行数据存储类。
 *
 * 该类采用单例模式进行实现。[保存运行数据]
 * The requests' coroutine bodies are in AppRuntimeData.kt.
 */
public final class AppRuntimeData {

    public static final AppRuntimeData INSTANCE = new AppRuntimeData();

    public static AgreementResponse agreementResponse;

    public static String accessToken = "";

    public static InitConfigResponse.InitConfig initConfig = null;

    public static Integer pageIndex;
    public static HomeDataResponse.Course course = null;
    public static HomeDataResponse.PartAffirm partAffirm = null;


    public static void obtainAgreementResponse(LifecycleOwner lifecycleOwner, Function1<? super AgreementResponse, Unit> responseBlock) {
        // 已获取过协议信息，直接回调
        AgreementResponse response = agreementResponse;
        if (response != null) {
            responseBlock.invoke(response);
            return;
        }

        AppRuntimeDataKt.obtainAgreementResponse(lifecycleOwner, responseBlock);
    }

    public static void obtainUserInfo(BaseActivity<?> activity, boolean showLoading, Function1<? super AccountResponse, Unit> valueBlock) {
        AppRuntimeDataKt.obtainUserInfo(activity, showLoading, valueBlock);
    }

    public static void obtainGatherInfoList(BaseActivity<?> activity, Function1<? super List<AccountResponse.GatherInfoList>, Unit> valueBlock) {
        AccountManager accountManager = AccountHolder.accountManager;
        List<AccountResponse.GatherInfoList> gatherInfoList = null;
        // 已登录但本地没有采集信息时重新获取用户信息；未登录时回调 null
        if (accountManager.token.length() > 0) {
            AccountResponse accountResponse = accountManager.accountResponse;
            if (accountResponse != null) {
                gatherInfoList = accountResponse.getGatherInfoList();
            }
            // An empty list is treated the same as no list, so a logged-in user with zero entries
            // always triggers a fresh user-info request with showLoading set to true.
            if (gatherInfoList == null || gatherInfoList.isEmpty()) {
                obtainUserInfo(activity, true, AppRuntimeDataKt.obtainGatherInfoList(valueBlock));
                return;
            }
        }
        // Reached with null when the token is empty, and with the stored non-empty list otherwise.
        valueBlock.invoke(gatherInfoList);
    }

    public static void updateUserInfo(PerfectionInfoActivity perfectionInfoActivity, Map<String, ?> map, Function1<? super AccountResponse, Unit> valueBlock) {
        // The boolean passed to the Kotlin call is fixed at true here, whereas obtainUserInfo lets
        // callers choose showLoading.
        AppRuntimeDataKt.updateUserInfo(perfectionInfoActivity, true, map, valueBlock);
    }

    public static void getLandingPageList(BaseActivity<?> activity, Function1<? super LandingPageResponse, Unit> valueBlock) {
        AppRuntimeDataKt.getLandingPageList(activity, true, valueBlock);
    }
}
