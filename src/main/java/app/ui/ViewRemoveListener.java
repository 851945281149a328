/*
 * Finishes a view swap: when the animation ends, the old browser view is removed from the
 * activity, the url is loaded in the activity's browserView, and the animating flag is cleared.
 */
package app.ui;

import android.view.animation.Animation;

public final class ViewRemoveListener extends AnimationListenerAdapter {
    public final BrowserActivity aty;
    public final BrowserView view;
    public final String url;

    public ViewRemoveListener(BrowserActivity playActivity, BrowserView play_browser, String url) {
        this.aty = playActivity;
        this.view = play_browser;
        this.url = url;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.aty.removeView(this.view);
        // The url goes to whatever view the activity's browserView field holds at this point, not
        // to the removed view.
        this.aty.browserView.loadUrl(this.url);
        this.aty.animating = false;
    }
}
