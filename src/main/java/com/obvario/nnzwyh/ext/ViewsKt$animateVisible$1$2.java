package com.obvario.nnzwyh.ext;

import android.os.Handler;

import androidx.transition.Transition;

import com.obvario.nnzwyh.config.AppConfigurator;

import com.obvario.nnzwyh.utils.SimpleTransitionListener;

import functions.TransitionCallback;

import app.config2.ConfigHolder;

import types.LazyValue;

public final class ViewsKt$animateVisible$1$2 extends SimpleTransitionListener {
    public final TransitionCallback onEnd;

    public ViewsKt$animateVisible$1$2(TransitionCallback transitionCallback) {
        super();
        this.onEnd = transitionCallback;
    }

    @Override // com.obvario.nnzwyh.utils.SimpleTransitionListener, androidx.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        com.drake.logcat.OooO00o_2.OooO00o();
        final TransitionCallback transitionCallback = this.onEnd;
        // A null callback is allowed: the end is still logged, but nothing is posted.
        if (transitionCallback == null) {
            return;
        }
        // The callback is posted, not run inline, so it runs after onTransitionEnd returns, on the
        // looper of the "handler" configuration. That entry must hold a Handler, because the
        // result is cast.
        LazyValue configurations = AppConfigurator.configurations;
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
