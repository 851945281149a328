/*
 * Runs one countdown at a time as a flow launched in a lifecycle scope, calling onStart before the
 * first tick, onTick for each value and onFinish at the end.
 */
package com.obvario.nnzwyh.utils;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CountDownHelper {
    /**
     * Holds the running countdown so that the next start can cancel it; launchIn ties it to the
     * given scope.
     */
    public Job job;

    public final void startCountDown(LifecycleCoroutineScope scope, Function1<? super Integer, Unit> onTick, Function0<Unit> onStart, Function0<Unit> onFinish) {
        // Cancels any running countdown before starting a new one.
        Job currentJob = this.job;
        // Cancelling makes the old flow's onCompletion run with a cancellation cause.
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        Flow<Integer> countDownFlow = FlowKt.flow((collector, continuation) -> CountDownLoopKt.countDown(collector, 60, continuation));
        // flowOn makes the countdown loop emit on the main dispatcher.
        Flow<Integer> dispatchedFlow = FlowKt.flowOn(countDownFlow, Dispatchers.getMain());
        Flow<Integer> startedFlow = FlowKt.onStart(dispatchedFlow, (collector, continuation) -> {
            CountDownCompletionKt.onCountDownComplete(this, onStart);
            return Unit.INSTANCE;
        });
        Flow<Integer> completedFlow = FlowKt.onCompletion(startedFlow, (collector, cause, continuation) -> {
            CountDownFinishKt.onCountDownFinish(this, cause, onFinish);
            return Unit.INSTANCE;
        });
        this.job = FlowKt.launchIn(FlowKt.onEach(completedFlow, (countDown, continuation) -> {
            CountDownTickKt.notifyCountDownTick(this, countDown, onTick);
            return Unit.INSTANCE;
        }), scope);
    }
}
