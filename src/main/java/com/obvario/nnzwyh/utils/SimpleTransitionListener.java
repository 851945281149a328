/*
 * Lets transition listeners implement only the end event; the other four callbacks are final, so
 * subclasses can't override them.
 */
package com.obvario.nnzwyh.utils;

import androidx.transition.Transition;

// Transition listener with no-op callbacks; subclasses override onTransitionEnd.
public class SimpleTransitionListener implements Transition.TransitionListener {
    /**
     * Left non-final and empty so a subclass supplies the end action; by default nothing happens.
     */
    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionPause(Transition transition) {
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionResume(Transition transition) {
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
    }
}
