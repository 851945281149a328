/*
 * Transition listener that writes a debug log line when its transition ends and runs no callback,
 * unlike AnimateVisibleListener, which posts one.
 */
package com.obvario.nnzwyh.ext;

import androidx.transition.Transition;

import com.obvario.nnzwyh.utils.SimpleTransitionListener;

public final class ViewsKt$animateInvisible$1$1 extends SimpleTransitionListener {
    public ViewsKt$animateInvisible$1$1() {
        super();
    }

    @Override // com.obvario.nnzwyh.utils.SimpleTransitionListener, androidx.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        com.drake.logcat.LogCat.d("transition end");
    }
}
