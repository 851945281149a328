/*
 * Draws a row of equal dots across the measured width, centred vertically. The dot at
 * currentIndex, taken modulo the dot count, is drawn at radius times scale, and the others at the
 * fixed radius. onMeasure stores the size that onDraw divides up, and setViewColor recolours every
 * dot. resetAnimation acts only when an animator has been assigned: it stops it and sets scale and
 * index back.
 */
package com.obvario.nnzwyh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LVCircularZoom extends View {
    public final float radius; // 每个圆形的半径
    public final int dotCount; // 圆形数量
    public Paint paint; // 绘制用的画笔
    public float viewWidth; // 视图宽度
    public float viewHeight; // 视图高度

    public ValueAnimator animator; // 动画对象
    public float scale; // 当前圆的缩放倍数
    public int currentIndex; // 当前缩放的圆形索引

    public LVCircularZoom(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        radius = 8.0f; // 设置圆的半径
        dotCount = 6; // 设置圆形数量
        scale = 1.0f; // 初始放大倍数为1
        currentIndex = 0; // 当前缩放的圆索引

        viewWidth = 0.0f; // 初始化视图宽度
        viewHeight = 0.0f; // 初始化视图高度

        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE); // 设置画笔颜色为白色
    }

    /**
     * 重置动画
     */
    public final void resetAnimation() {
        if (animator != null) {
            // 清除动画并将状态重置
            clearAnimation();
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
            // With scale at 0, the dot at index 0 is drawn with radius 0 on the next draw.
            scale = 0.0f; // 重置放大倍数
            currentIndex = 0; // 重置当前索引

            // 取消动画并重置
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取每个圆形的宽度
        float perWidth = viewWidth / dotCount;

        // 绘制圆形
        for (int i = 0; i < dotCount; i++) {
            // The modulo lets currentIndex grow past the dot count and still wrap, so an index of
            // 7 enlarges dot 1.
            if (i == (currentIndex % dotCount)) {
                // 当前缩放的圆
                canvas.drawCircle(
                        perWidth / 2.0f + (i * perWidth), // 圆心x坐标
                        viewHeight / 2.0f,                // 圆心y坐标
                        radius * scale,                    // 圆的半径
                        paint
                );
            } else {
                // 正常绘制的圆
                canvas.drawCircle(
                        perWidth / 2.0f + (i * perWidth), // 圆心x坐标
                        viewHeight / 2.0f,                // 圆心y坐标
                        radius,                            // 圆的半径
                        paint
                );
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取视图的测量宽度和高度
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setViewColor(int color) {
        // 设置画笔颜色并刷新视图
        paint.setColor(color);
        // postInvalidate lets the colour change be requested from any thread.
        postInvalidate();
    }
}
