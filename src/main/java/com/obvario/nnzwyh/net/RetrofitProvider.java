package com.obvario.nnzwyh.net;

import app.network.api.ApiService;

import types.LazyValue;

public abstract class RetrofitProvider {

    public static final LazyValue instance = kotlin.OooO00o_2.OooO0OO(RetrofitClient$instance$2.INSTANCE);

    public static final LazyValue apiService = kotlin.OooO00o_2.OooO0OO(RetrofitClient$apiService$2.INSTANCE);

    /**
     * Reads apiService through its LazyValue and casts the result to ApiService.
     */
    public static ApiService getApiService() {
        Object value = apiService.getValue();
        return (ApiService) value;
    }
}
