package com.obvario.nnzwyh.config;

import app.ogg.AccountHolder;

import app.util.CoroutineLauncher;

import callback.ValueBlock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obvario.nnzwyh.account.AccountManager;
import com.obvario.nnzwyh.activity.PerfectionInfoActivity;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.entity.AgreementResponse;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.InitConfigResponse;

import java.util.Collection;
import java.util.Map;

/**
 * 应用程序运行数据存储类。
 *
 * 该类采用单例模式进行实现。[保存运行数据]
 */
public final class AppRuntimeData {

    /**
     * All state lives in static fields. INSTANCE is only needed to call the instance method
     * obtainAgreementResponse.
     */
    public static final AppRuntimeData INSTANCE = new AppRuntimeData();

    public static AgreementResponse agreementResponse;

    /**
     * Starts as an empty string rather than null.
     */
    public static String accessToken = "";

    public static InitConfigResponse.InitConfig initConfig = null;

    public static Integer pageIndex;
    public static HomeDataResponse.Course course = null;
    public static HomeDataResponse.PartAffirm partAffirm = null;


    /**
     * When agreementResponse is already set, the callback runs synchronously on the caller's
     * thread. Otherwise the request runs in the owner's lifecycle scope, which is cancelled when
     * that owner is destroyed.
     */
    public final void obtainAgreementResponse(LifecycleOwner lifecycleOwner, ValueBlock responseBlock) {
        // 已获取过协议信息，直接回调
        AgreementResponse response = agreementResponse;
        if (response != null) {
            responseBlock.invoke(response);
            return;
        }

        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, new AppRuntimeData$obtainAgreementResponse$1(lifecycleOwner, this, responseBlock, null), 3);
    }

    public static void obtainUserInfo(BaseActivity<?> activity, boolean b, ValueBlock valueBlock) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new AppRuntimeData$obtainUserInfo$1(activity, b, valueBlock, null), 3);
    }

    /**
     * valueBlock receives null when logged out (empty token) and the cached list when it has
     * entries. Otherwise a user-info reload is started, with valueBlock wrapped in its callback.
     */
    public static void obtainGatherInfoList(BaseActivity<?> activity, ValueBlock valueBlock) {
        AccountManager accountManager = AccountHolder.accountManager;
        Collection gatherInfoList = null;
        // 已登录但本地没有采集信息时重新获取用户信息；未登录时回调 null
        if (accountManager.token.length() > 0) {
            AccountResponse accountResponse = accountManager.accountResponse;
            if (accountResponse != null) {
                gatherInfoList = accountResponse.getGatherInfoList();
            }
            // An empty list counts as missing, the same as null.
            if (gatherInfoList == null || gatherInfoList.isEmpty()) {
                obtainUserInfo(activity, true, new AppRuntimeData$obtainGatherInfoList$1(valueBlock));
                return;
            }
        }
        valueBlock.invoke(gatherInfoList);
    }

    public static void updateUserInfo(PerfectionInfoActivity perfectionInfoActivity, Map map, ValueBlock valueBlock) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(perfectionInfoActivity), null, new AppRuntimeData$updateUserInfo$1(perfectionInfoActivity, true, map, valueBlock, null), 3);
    }

    public static void getLandingPageList(BaseActivity<?> activity, ValueBlock valueBlock) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new AppRuntimeData$getLandingPageList$1(activity, true, valueBlock, null), 3);
    }
}
