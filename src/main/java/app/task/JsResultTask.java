package app.task;

import app.ui.BrowserActivity;

/**
 * Runs on the UI thread once a page reports its pay result; kind 1 finishes the host's activity.
 */
public final class JsResultTask implements Runnable {

    public final int kind;
    public final Object target;

    public JsResultTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((BrowserActivity) target).activity.finish();
        }
    }
}
