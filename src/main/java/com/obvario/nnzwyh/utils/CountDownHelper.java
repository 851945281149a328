package com.obvario.nnzwyh.utils;

import androidx.lifecycle.LifecycleCoroutineScope;

import concurrent.AppDispatchers;
import concurrent.CoroutineJob;

import functions.TransitionCallback;
import functions.ValueBlock;

import kotlinx.coroutines.flow.OooOO0_2;
import kotlinx.coroutines.flow.OooOo00_2;
import kotlinx.coroutines.flow.Oooo0_2;
import kotlinx.coroutines.scheduling.OooO0o_2;

public final class CountDownHelper {
    public CoroutineJob job;

    /**
     * Calling this again restarts the countdown. The previous job is cancelled before the new one
     * is stored in job.
     */
    public final void startCountDown(LifecycleCoroutineScope scope, ValueBlock onTick, TransitionCallback onStart, TransitionCallback onFinish) {
        // Cancels any running countdown before starting a new one.
        CoroutineJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        CountDownHelper$startCountDown$1 countDownHelper$startCountDown$1 = new CountDownHelper$startCountDown$1(60, null);
        Oooo0_2 countDownFlow = new Oooo0_2(countDownHelper$startCountDown$1);
        OooO0o_2 defaultDispatcher = AppDispatchers.DEFAULT;
        kotlinx.coroutines.flow.OooO0o_2 dispatchedFlow = com.bumptech.glide.OooO0o_2.OooO0Oo(countDownFlow, kotlinx.coroutines.internal.OooOo_2.OooO00o);
        // onStart and onFinish both receive this helper, so they can reach job.
        kotlinx.coroutines.flow.OooOO0O_2 startedFlow = new kotlinx.coroutines.flow.OooOO0O_2(new CountDownHelper$startCountDown$2(this, onStart, null), dispatchedFlow);
        OooOO0_2 completedFlow = new OooOO0_2(startedFlow, new CountDownHelper$startCountDown$3(this, onFinish, null));
        // Overwrites job, so a later call cancels only this latest countdown.
        this.job = kotlinx.coroutines.flow.OooO00o_2.OooO0oO(new OooOo00_2(new CountDownHelper$startCountDown$4(onTick, null), completedFlow), scope);
    }
}
