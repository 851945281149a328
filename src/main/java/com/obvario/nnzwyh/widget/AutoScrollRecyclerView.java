/*
 * A RecyclerView whose touch dispatch always returns false, so no touch reaches it or its children
 * and any scrolling has to come from code.
 */
package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollRecyclerView extends RecyclerView {
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false; // 拦截触摸事件，禁用滑动
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
