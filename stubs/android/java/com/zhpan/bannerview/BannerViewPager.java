/*
 * Unlike the library's banner, this one has a fixed 3 s interval and a fixed indicator. The
 * indicator is always a row of bars centred near the bottom, in white for the current page and
 * translucent white for the others. The library takes the interval from setInterval and the
 * indicator's colours from setIndicatorSliderColor.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for BannerViewPager (library not served): a ViewPager2 that pages through its adapter's
 * items, turns to the next page every 3 s while looping (pausing while touched), reports the
 * clicked page, and draws a slider indicator with one bar per item.
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000L;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private int normalSliderWidth;
    private int checkedSliderWidth;
    private boolean looping;
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        normalSliderWidth = checkedSliderWidth = Math.round(8 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.onPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.onPageClickListener = onPageClickListener;
        }
        return this;
    }

    /** Widths in px of the indicator's bars: the current page's and the others'. */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
        invalidate();
        return this;
    }

    /** Shows the items from the first, and starts looping when there are two or more. */
    public void create(List<T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        int size = adapter.getListSize();
        if (size > 1) {
            int middle = Integer.MAX_VALUE / 2;
            viewPager.setCurrentItem(middle - middle % size, false);
        }
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (adapter != null && adapter.getListSize() > 1) {
            looping = true;
            postDelayed(loopTask, INTERVAL);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (looping) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(loopTask);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                postDelayed(loopTask, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            removeCallbacks(loopTask);
            postDelayed(loopTask, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = adapter == null ? 0 : adapter.getListSize();
        if (size < 2) {
            return;
        }
        int current = viewPager.getCurrentItem() % size;
        float height = Math.min(normalSliderWidth, checkedSliderWidth);
        float gap = height;
        float total = checkedSliderWidth + (size - 1) * (normalSliderWidth + gap);
        float left = (getWidth() - total) / 2;
        float bottom = getHeight() - 2 * height;
        for (int i = 0; i < size; i++) {
            float width = i == current ? checkedSliderWidth : normalSliderWidth;
            // These colours are fixed here. The library's banner takes them from
            // setIndicatorSliderColor.
            paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            slider.set(left, bottom - height, left + width, bottom);
            canvas.drawRoundRect(slider, height / 2, height / 2, paint);
            left += width + gap;
        }
    }
}
