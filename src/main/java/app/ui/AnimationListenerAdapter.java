/*
 * Turns the start and repeat callbacks into final no-ops, so subclasses supply only
 * onAnimationEnd.
 */
package app.ui;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

}
