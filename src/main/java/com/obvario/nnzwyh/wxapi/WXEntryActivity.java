/*
 * Receives WeChat SDK callbacks for sign-in. On create and on each new intent, it shows a toast
 * when the shared API object is missing or WeChat is not installed, then passes the intent to that
 * API with itself as the handler. A successful SendAuth response posts a TaggedValue with tag 4
 * holding the auth code on the default EventBus, and a denied grant shows a toast. Every non-null
 * response that reaches onResp finishes the activity.
 */
package com.obvario.nnzwyh.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drake.logcat.LogCat;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.model.holder.TaggedValue;

import app.util3.TextExtKt;
import app.util3.WxMiniProgramLauncher;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调
 */
public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler  {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogCat.d("onCreate");

        IWXAPI iwxapi = WxMiniProgramLauncher.wxApi;
        if (iwxapi == null) {
            TextExtKt.showToast("初始化失败");
        } else if (!iwxapi.isWXAppInstalled()) {
            TextExtKt.showToast("请先安装微信应用");
        }
        IWXAPI iwxapi1 = WxMiniProgramLauncher.wxApi;

        // With no API object nothing is handled and onResp never runs, so the activity closes.
        if (iwxapi1 != null) {
            iwxapi1.handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogCat.d("onNewIntent");

        // setIntent makes getIntent return the newest intent rather than the one that started the
        // activity.
        setIntent(intent);

        IWXAPI iwxapi = WxMiniProgramLauncher.wxApi;
        if (iwxapi == null) {
            TextExtKt.showToast("初始化失败");
        } else if (!iwxapi.isWXAppInstalled()) {
            TextExtKt.showToast("请先安装微信应用");
        }
        IWXAPI iwxapi1 = WxMiniProgramLauncher.wxApi;

        // Unlike onCreate, a missing API here leaves the activity open.
        if (iwxapi1 != null) {
            iwxapi1.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        LogCat.d(baseReq);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            // A null response returns early and does not finish the activity.
            return;
        }

        //登录回调
        LogCat.d(baseResp.errCode);

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only SendAuth responses carry a code, so other successful responses post nothing
                // but still close the activity.
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;

                    TaggedValue taggedValue = new TaggedValue(4);
                    taggedValue.value = code;
                    EventBus.getDefault().post(taggedValue);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                TextExtKt.showToast("微信授权失败");
                break;
        }
        finish();
    }
}
