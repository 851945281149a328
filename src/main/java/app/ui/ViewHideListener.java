/*
 * Finishes a closing animation: when it ends, the browser view's web view is destroyed and the
 * activity's animating flag is cleared.
 */
package app.ui;

import android.view.animation.Animation;

public final class ViewHideListener extends AnimationListenerAdapter {

    public final BrowserActivity container;
    public final BrowserView view;

    public ViewHideListener(BrowserActivity playActivity, BrowserView videoView) {
        this.container = playActivity;
        this.view = videoView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.destroyWebView();
        this.container.animating = false;
    }

}
