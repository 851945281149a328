/*
 * Every attribute read in the constructor and every setter or selection change ends in
 * updateShape, which repaints the single GradientDrawable used as the background and refreshes the
 * outline used to clip the children. For a gradient, angle 90 maps through ((90 % 360 + 360) %
 * 360) / 45 = 2 to BOTTOM_TOP, and angles between multiples of 45 fall to the lower step.
 */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvario.nnzwyh.R;

/**
 * Stand-in for lihang's ShadowLayout (library not served): a FrameLayout that draws the background
 * colour or gradient, the corners and the stroke it is given (the hl_* attributes of
 * src/main/res/values/attrs_stubs.xml, or the setters), in the *_true colours while selected, and
 * clips its children to the corners. It draws no shadow.
 */
public class ShadowLayout extends FrameLayout {
    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};

    private final GradientDrawable shape = new GradientDrawable();
    private int cornerRadius;
    private int layoutBackground;
    private Integer layoutBackgroundTrue;
    private float strokeWidth;
    private int strokeColor;
    private Integer strokeColorTrue;
    private int[] gradientColors;
    private int angle;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, 0);
        cornerRadius = a.getDimensionPixelSize(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        layoutBackground = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        if (a.hasValue(R.styleable.ShadowLayout_hl_layoutBackground_true)) {
            layoutBackgroundTrue = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground_true, 0);
        }
        strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.GRAY);
        if (a.hasValue(R.styleable.ShadowLayout_hl_strokeColor_true)) {
            strokeColorTrue = a.getColor(R.styleable.ShadowLayout_hl_strokeColor_true, 0);
        }
        if (a.hasValue(R.styleable.ShadowLayout_hl_startColor) && a.hasValue(R.styleable.ShadowLayout_hl_endColor)) {
            gradientColors = new int[]{a.getColor(R.styleable.ShadowLayout_hl_startColor, 0),
                    a.getColor(R.styleable.ShadowLayout_hl_endColor, 0)};
        }
        angle = a.getInt(R.styleable.ShadowLayout_hl_angle, 0);
        a.recycle();
        setBackground(shape);
        setClipToOutline(true);
        updateShape();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateShape();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateShape();
    }

    /** A solid background colour; it replaces any gradient. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        gradientColors = null;
        updateShape();
    }

    /** A gradient from startColor to endColor along angle degrees (0 runs left to right, 90 bottom to top). */
    public void setGradientColor(int angle, int startColor, int endColor) {
        this.angle = angle;
        gradientColors = new int[]{startColor, endColor};
        updateShape();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateShape();
    }

    private void updateShape() {
        boolean selected = isSelected();
        if (gradientColors != null) {
            shape.setOrientation(ORIENTATIONS[((angle % 360 + 360) % 360) / 45]);
            shape.setColors(gradientColors);
        } else {
            shape.setColor(selected && layoutBackgroundTrue != null ? layoutBackgroundTrue : layoutBackground);
        }
        shape.setCornerRadius(cornerRadius);
        shape.setStroke(Math.round(strokeWidth), selected && strokeColorTrue != null ? strokeColorTrue : strokeColor);
        invalidateOutline();
    }
}
