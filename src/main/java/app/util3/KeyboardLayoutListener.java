/*
 * On each global layout pass, measures how much of the window's decor view lies below the visible
 * display frame and tells the listener only when that height differs from the last one reported.
 * The last height lives in element 0 of a caller-supplied array, so the caller owns that state and
 * can share or reset it.
 */
package app.util3;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int[] lastHeights;
    public final HeightListener listener;
    public final Window window;

    public KeyboardLayoutListener(Window window, int[] lastHeights, HeightListener heightListener) {
        this.window = window;
        this.lastHeights = lastHeights;
        this.listener = heightListener;
    }

    @Override
    public final void onGlobalLayout() {
        int height = decorViewInvisibleHeight(this.window);
        int[] heights = this.lastHeights;
        // Skipping equal heights keeps repeated layout passes from firing duplicate callbacks; the
        // stored height changes only after the listener has run.
        if (heights[0] == height) {
            return;
        }
        this.listener.onHeightChanged(height);
        heights[0] = height;
    }

    /**
     * The part of the decor view hidden below the visible display frame (the soft keyboard, once
     * it is open).
     */
    static int decorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // Clamped at zero, so a visible frame reaching past the decor bottom gives 0; bottom 2000
        // with visible bottom 1200 gives 800.
        return Math.max(0, decorView.getBottom() - visible.bottom);
    }
}
