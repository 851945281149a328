package com.obvario.nnzwyh.config;

import androidx.collection.ArrayMap;

import loader.ConfigLoader;

import app.util.types.ValueProvider;

public final class AppConfigurator {
    public static final ValueProvider configurations;

    static {
        new ConfigLoader();
        configurations = kotlin.OooO00o_2.OooO0OO(YuQiAppConfigurator$Companion$YU_QI_APP_CONFIGS$2.INSTANCE);
    }

    /**
     * Throws NullPointerException when the key is absent or maps to null, so callers never get
     * null back.
     */
    public static Object getConfiguration(String str) {
        ArrayMap map = (ArrayMap) configurations.getValue();
        Object obj = map.get(str);
        if (obj == null) {
            throw new NullPointerException("YuQiAppConfigurator getConfiguration return value is null");
        }

        return obj;
    }

}
