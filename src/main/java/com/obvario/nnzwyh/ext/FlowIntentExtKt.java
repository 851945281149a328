package com.obvario.nnzwyh.ext;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import functions.TransitionCallback;

import kotlinx.coroutines.flow.OooOO0O_2;
import kotlinx.coroutines.flow.OooOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

import types.LazyValue;

public abstract class FlowIntentExtKt {
    // Sets the loading state when the flow starts and clears it when it completes.
    public static final OooOO0_2 loadingFlow(Oooo0_2 flow, MutableLiveData<Boolean> mutableLiveData) {
        return new OooOO0_2(new OooOO0O_2(new Flow_ExtensionKt$loadingFlow$1(mutableLiveData, null), flow), new Flow_ExtensionKt$loadingFlow$2(mutableLiveData, null));
    }

    /**
     * Returns a LazyValue built around the activity and defaultValue rather than the extra itself;
     * callers read it through getValue.
     */
    public static final LazyValue serializableExtra(Activity activity, TransitionCallback defaultValue) {
        return kotlin.OooO00o_2.OooO0OO(new IntentsKt$serializableExtra$1(activity, defaultValue));
    }

    public static LazyValue stringExtra(Activity activity, String str) {
        // Built like serializableExtra, with an empty string passed after str.
        return kotlin.OooO00o_2.OooO0OO(new IntentsKt$stringExtra$1(activity, str, ""));
    }
}
