/*
 * Receives WeChat SDK payment callbacks. onCreate and onNewIntent show a toast when the shared API
 * is missing or WeChat is absent, then hand the intent to that API. onResp looks only at pay-type
 * responses: success posts a TaggedValue with tag 5 on the default EventBus, a user cancel shows
 * one toast, and any other code shows another. Every non-null response closes the screen.
 */
package com.obvario.nnzwyh.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drake.logcat.LogCat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.model.holder.TaggedValue;

import app.util3.TextExtKt;
import app.util3.WxMiniProgramLauncher;

import org.greenrobot.eventbus.EventBus;

public final class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler  {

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

        // With no API object nothing is handled and onResp never runs, so the screen closes.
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

        // Storing the new intent keeps getIntent current for later reads.
        setIntent(intent);

        IWXAPI iwxapi = WxMiniProgramLauncher.wxApi;
        if (iwxapi == null) {
            TextExtKt.showToast("初始化失败");
        } else if (!iwxapi.isWXAppInstalled()) {
            TextExtKt.showToast("请先安装微信应用");
        }
        IWXAPI iwxapi1 = WxMiniProgramLauncher.wxApi;

        // If the API is missing here, the screen stays open, unlike in onCreate.
        if (iwxapi1 != null) {
            iwxapi1.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq req) {
        LogCat.d(req);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            return;
        }

        //支付回调
        LogCat.d(baseResp.errCode);

        // Responses of any other type skip the switch but still finish.
        if (ConstantsAPI.COMMAND_PAY_BY_WX == baseResp.getType()) {

            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    TaggedValue taggedValue = new TaggedValue(5);
                    EventBus.getDefault().post(taggedValue);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    TextExtKt.showToast("支付取消");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                // ERR_COMM and every code not listed above fall through to the failure toast.
                default:
                    TextExtKt.showToast("支付失败");
                    break;
            }
        }
        finish();
    }
}
