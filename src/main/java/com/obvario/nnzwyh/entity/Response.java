package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

/**
 * The envelope every endpoint answers with: code 1 is success, 401 means the token is missing or
 * no longer valid, and any other code is a failure whose msg is shown. data is null when the
 * answer carries none.
 */
public final class Response<T> implements IModel {
    private int code;
    private String msg = "";
    private T data;

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return TextUtils.isEmpty(msg) ? "" : msg;
    }

    public final T getData() {
        return this.data;
    }
}
