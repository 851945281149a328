/*
 * A lifecycle Observer for LoginActivity. On every value it receives, whatever that value is, it
 * shows a toast saying the verification code was sent and calls sendVerifyCodeSuccess.
 */
package com.obvario.nnzwyh.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.util3.TextExtKt;

import com.obvario.nnzwyh.utils.CountDownHelper;

public final class VerifyCodeObserver implements Observer {
    public final LoginActivity f$0;

    public VerifyCodeObserver(LoginActivity loginActivity) {
        this.f$0 = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = LoginActivity.NO_FLAG;
        LoginActivity loginActivity = this.f$0;
        TextExtKt.showToast("验证码发送成功!");
        loginActivity.sendVerifyCodeSuccess();
    }
}
