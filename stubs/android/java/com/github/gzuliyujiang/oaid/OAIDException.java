package com.github.gzuliyujiang.oaid;

/** Stand-in for Android_CN_OAID's OAIDException (library not served): why no OAID could be had. */
public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}
