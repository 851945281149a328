/*
 * Wraps a request in a flow, optionally with a loading flag, runs it on the IO dispatcher, sends
 * errors to onError and collects results into onSuccess. sendRequestWithDefaults fills in Kotlin
 * default arguments from a bit mask before delegating.
 */
package com.obvario.nnzwyh.net;

import com.obvario.nnzwyh.ext.FlowIntentExtKt;

import com.obvario.nnzwyh.viewmodel.BaseViewModel;

import app.network.api.CallbackCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

/**
 * The request pipeline; Kotlin callers reach it through SendRequest.kt, which also holds its flow
 * and error lambdas.
 */
public abstract class NetExtKt {
    // Runs the request on the IO dispatcher, optionally reporting loading state to the view model.
    public static final Object sendRequest(Function1 request, Function2 transform, Function1 onSuccess, Function1 onError, BaseViewModel viewModel, boolean showLoading, Continuation continuation) {
        // The loading flag is the view model's liveData only when showLoading is set and a view
        // model exists; flowOn moves the request and loading hooks to IO, while collection stays
        // in the caller's context.
        Flow requestFlow = FlowKt.flowOn(FlowIntentExtKt.loadingFlow(SendRequestKt.requestFlow(request, transform), showLoading && viewModel != null ? viewModel.liveData : null), Dispatchers.getIO());
        Object result = SendRequestKt.catchError(requestFlow, onError).collect(new CallbackCollector(onSuccess), continuation);
        // The suspension marker is passed back unchanged so the coroutine can resume later; a
        // finished collect is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object sendRequestWithDefaults(Function1 request, Function1 onSuccess, Function1 onError, boolean showLoading, Continuation continuation, int i) {
        // Each set bit in i asks for a default: 8 clears onError and 32 sets showLoading to true,
        // so i = 40 applies both.
        if ((i & 8) != 0) {
            onError = null;
        }
        if ((i & 32) != 0) {
            showLoading = true;
        }
        return sendRequest(request, null, onSuccess, onError, null, showLoading, continuation);
    }
}
