package com.obvario.nnzwyh.widget;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollRecyclerView extends RecyclerView {
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Returning false means children never receive taps either, not just scrolls.
        return false; // 拦截触摸事件，禁用滑动
    }

    protected AutoScrollRecyclerView() {
        super(null);
    }
}
