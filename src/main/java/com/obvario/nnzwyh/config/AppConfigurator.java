package com.obvario.nnzwyh.config;

import androidx.collection.ArrayMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppConfigurator {
    public static final Lazy configurations;

    static {
        configurations = LazyKt.lazy(YuQiAppConfigsFactory.INSTANCE);
    }

    /**
     * Throws NullPointerException when the key is absent or maps to null, so callers never get
     * null back.
     * The value is cast to the type the caller asks for.
     */
    public static <T> T getConfiguration(String str) {
        ArrayMap map = (ArrayMap) configurations.getValue();
        Object obj = map.get(str);
        if (obj == null) {
            throw new NullPointerException("YuQiAppConfigurator getConfiguration return value is null");
        }

        return (T) obj;
    }

}
