package com.obvario.nnzwyh.net;

/**
 * Thrown for an answer whose code is not the success code 1; the message is the answer's msg.
 */
public final class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
