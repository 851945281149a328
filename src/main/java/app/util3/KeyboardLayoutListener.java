package app.util3;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.bumptech.glide.OooO0o_2;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A one-element array shared with the caller, holding the last reported height across layout
     * passes.
     */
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
        int height = OooO0o_2.OooO0o0(this.window);
        int[] heights = this.lastHeights;
        // Layout passes fire often, so the listener is called only on a change, and the new height
        // is stored after it runs.
        if (heights[0] == height) {
            return;
        }
        this.listener.onHeightChanged(height);
        heights[0] = height;
    }

}
