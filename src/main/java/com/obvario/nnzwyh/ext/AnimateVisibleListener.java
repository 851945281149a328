package com.obvario.nnzwyh.ext;

import android.os.Handler;

import androidx.transition.Transition;

import com.obvario.nnzwyh.config.AppConfigurator;

import com.obvario.nnzwyh.utils.SimpleTransitionListener;

import kotlin.jvm.functions.Function0;

import app.config2.ConfigHolder;

/**
 * The end listener of a view's animated show: runs the callback once the transition ends.
 */
public final class AnimateVisibleListener extends SimpleTransitionListener {
    public final Function0 onEnd;

    public AnimateVisibleListener(Function0 transitionCallback) {
        super();
        this.onEnd = transitionCallback;
    }

    @Override // com.obvario.nnzwyh.utils.SimpleTransitionListener, androidx.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        com.drake.logcat.LogCat.d("transition end");
        final Function0 transitionCallback = this.onEnd;
        // A null callback is allowed: the end is still logged, but nothing is posted.
        if (transitionCallback == null) {
            return;
        }
        // The callback is posted, not run inline, so it runs after onTransitionEnd returns, on the
        // looper of the "handler" configuration. That entry must hold a Handler, because the
        // result is cast.
        ConfigHolder.config.getClass();
        // Posts the end callback through the configured handler.
        ((Handler) AppConfigurator.getConfiguration("handler")).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                transitionCallback.invoke();
            }
        });
    }
}
