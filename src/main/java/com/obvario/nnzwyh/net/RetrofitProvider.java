package com.obvario.nnzwyh.net;

import android.content.Context;

import app.network.api.ApiService;
import app.network.api.SignInterceptor;
import app.util3.GsonHelper;

import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.config.AppConfigurator;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {

    /**
     * Retrofit over OkHttp with SignInterceptor (the token header) and the app's Gson; the base URL
     * is the base_url setting.
     */
    public static final Lazy<Retrofit> instance = LazyKt.lazy(() -> new Retrofit.Builder()
            .baseUrl(((Context) AppConfigurator.getConfiguration("application")).getString(R.string.base_url))
            .client(new OkHttpClient.Builder().addInterceptor(new SignInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.gson))
            .build());

    /**
     * Built when the class is first used, which is the first request.
     */
    public static final ApiService apiService = instance.getValue().create(ApiService.class);

    public static ApiService getApiService() {
        return apiService;
    }
}
