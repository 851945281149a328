/*
 * Extension helpers for activities and flows: loadingFlow ties a LiveData flag to a flow's
 * lifetime, and the extra helpers return Lazy values that read the activity's intent on first
 * access.
 */
package com.obvario.nnzwyh.ext;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FlowIntentExtKt {
    // Sets the loading state when the flow starts and clears it when it completes.
    public static final <T> Flow<T> loadingFlow(Flow<T> flow, MutableLiveData<Boolean> mutableLiveData) {
        // onCompletion also runs on failure or cancellation, so loadingFlowEnd is called in those
        // cases as well.
        return FlowKt.onCompletion(FlowKt.onStart(flow, (collector, continuation) -> FlowExtensionKt.loadingFlowStart(mutableLiveData, continuation)), (collector, cause, continuation) -> FlowExtensionKt.loadingFlowEnd(mutableLiveData, continuation));
    }

    /**
     * Nothing is read here; the lambda runs once, on the first getValue of the returned Lazy.
     */
    public static final <T> Lazy<T> serializableExtra(Activity activity, Function0<? extends T> defaultValue) {
        return LazyKt.lazy(new SerializableExtraLambda<>(activity, defaultValue));
    }

    public static Lazy<String> stringExtra(Activity activity, String str) {
        return LazyKt.lazy(new StringExtraLambda(activity, str, ""));
    }
}
