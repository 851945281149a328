/*
 * Draws a spinner of ten short spokes, each a line with round dots at both ends, by rotating the
 * canvas 36 degrees between spokes. A posted task bumps offset every 80 ms and redraws, which
 * moves the dark end of the shading so it appears to turn. The task is started when the view is
 * attached and removed when it is detached. onSizeChanged sets the geometry that onDraw uses.
 */
package com.obvario.nnzwyh.widget;


import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class LoadingView extends View {
    public final int spokeCount = 10;
    public final float angleStep = 360.0f / spokeCount;

    public float spokeLength; // 每根辐条的长度
    public int offset = 0; // 旋转偏移量
    // Every 80 ms the darkest spoke moves on by one.
    public final Runnable updateTask = () -> {
        offset++;
        invalidate();
        // Reposting itself keeps the loop running until removeCallbacks stops it.
        postDelayed(this.updateTask, 80L);
    }; // 动画更新任务

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 画笔
    public float dotDiameter = 2.0f; // 每个点的直径
    public float centerX, centerY; // 中心坐标
    public float startX, endX; // 辐条的起始和结束坐标

    public final ArgbEvaluator evaluator = new ArgbEvaluator(); // 颜色渐变评估器
    public final int fromColor = Color.parseColor("#EEEEEE"); // 起始颜色
    public final int toColor = Color.parseColor("#111111"); // 结束颜色

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 设置画笔的点的大小
        paint.setStrokeWidth(dotDiameter = SizeUtils.dp2px(dotDiameter));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 启动动画
        removeCallbacks(updateTask);
        postDelayed(updateTask, 80L);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 停止动画
        removeCallbacks(updateTask);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 视图尺寸变化时重新计算相关参数
        float halfWidth = getMeasuredWidth() / 2.0f;
        // For a width of 100, halfWidth is 50, so each spoke starts 20 to the right of centre and
        // ends about 16.7 further out.
        spokeLength = halfWidth / 2.5f;
        centerX = getMeasuredWidth() / 2.0f;
        centerY = getMeasuredHeight() / 2.0f;
        // 设置点的直径
        dotDiameter = SizeUtils.dp2px(2.0f);
        paint.setStrokeWidth(dotDiameter); // 更新画笔的线宽
        startX = centerX + spokeLength;
        endX = startX + (halfWidth / 3.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制所有辐条
        for (int i = spokeCount - 1; i >= 0; i--) {
            // The fraction runs from 0.1 to 1.0. With offset 3 and i 6, (9 % 10) + 1 gives 10, so
            // that spoke gets the full end colour.
            float fraction = ((Math.abs(offset + i) % spokeCount) + 1) * 1.0f / spokeCount;
            int currentColor = (int) evaluator.evaluate(fraction, fromColor, toColor);
            paint.setColor(currentColor);

            // 绘制每根辐条
            canvas.drawLine(startX, centerY, endX, centerY, paint);
            canvas.drawCircle(startX, centerY, dotDiameter / 2.0f, paint); // 起始点
            canvas.drawCircle(endX, centerY, dotDiameter / 2.0f, paint); // 结束点

            canvas.rotate(angleStep, centerX, centerY); // 旋转画布
        }
    }
}
