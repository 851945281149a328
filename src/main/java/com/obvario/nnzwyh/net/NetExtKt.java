package com.obvario.nnzwyh.net;

import com.obvario.nnzwyh.ext.FlowIntentExtKt;

import com.obvario.nnzwyh.viewmodel.BaseViewModel;

import app.network.api.CallbackCollector;

import async.Continuation;

import concurrent.AppDispatchers;

import functions.ValueBlock;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.OooO0o_2;
import kotlinx.coroutines.flow.OooOOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

import app.util.types.Unit;

public abstract class NetExtKt {
    // Runs the request on the IO dispatcher, optionally reporting loading state to the view model.
    public static final Object sendRequest(ValueBlock request, ValueBlock transform, ValueBlock onSuccess, ValueBlock onError, BaseViewModel viewModel, boolean showLoading, Continuation continuation) {
        // Loading state goes to the view model only when showLoading is true and viewModel is
        // non-null; otherwise loadingFlow gets null.
        OooO0o_2 requestFlow = com.bumptech.glide.OooO0o_2.OooO0Oo(FlowIntentExtKt.loadingFlow(new Oooo0_2(new NetExtKt$sendRequest$2(request, transform, null)), showLoading && viewModel != null ? viewModel.liveData : null), AppDispatchers.IO);
        Object result = new OooOOO0_2(requestFlow, new NetExtKt$sendRequest$3(onError, null)).OooO00o(new CallbackCollector(onSuccess), continuation);
        // Returns the suspension marker while collection is suspended, otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Bit 8 clears onError and bit 32 forces showLoading on. For example, i = 40 gives both.
     * transform and viewModel are always null here, so this path never reports loading.
     */
    public static Object sendRequest$default(ValueBlock request, ValueBlock onSuccess, ValueBlock onError, boolean showLoading, Continuation continuation, int i) {
        if ((i & 8) != 0) {
            onError = null;
        }
        if ((i & 32) != 0) {
            showLoading = true;
        }
        return sendRequest(request, null, onSuccess, onError, null, showLoading, continuation);
    }
}
