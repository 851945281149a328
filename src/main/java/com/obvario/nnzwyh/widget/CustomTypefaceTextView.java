/*
 * Draws text with an optional font loaded from assets and an optional outline. The constructor
 * reads the font path, stroke colour, stroke width and fill colour from XML attributes. When the
 * width is positive, onDraw paints the text twice: first stroked in the outline colour, then
 * filled on top. The two setters change the outline and request a redraw.
 */
package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.StyleableResources;

public final class CustomTypefaceTextView extends AppCompatTextView {
    public int strokeColor;
    public float strokeWidth;
    public final int textColor;

    public CustomTypefaceTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomTypefaceTextView(Context context, AttributeSet attributeSet, int defStyle) {
        // The defStyle argument is ignored, and the platform text-view style is always passed up.
        super(context, attributeSet, android.R.attr.textViewStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableResources.CustomTypefaceTextView);
        String fontName = typedArray.getString(StyleableResources.CustomTypefaceTextView_ctv_typeface_name);
        // An empty or missing font name keeps the default typeface, and a non-empty one is loaded
        // from the app assets by that path.
        if (!TextUtils.isEmpty(fontName)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            setTypeface(typeface);
        }

        strokeColor = typedArray.getColor(StyleableResources.CustomTypefaceTextView_ctv_stroke_color, Color.BLACK);
        // The width defaults to 0, which turns the outline pass off in onDraw.
        strokeWidth = typedArray.getDimension(StyleableResources.CustomTypefaceTextView_ctv_stroke_width, 0f);
        textColor = typedArray.getColor(StyleableResources.CustomTypefaceTextView_ctv_text_color, Color.BLACK);

        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);

            getPaint().setStyle(Paint.Style.FILL);
            // Restoring FILL and the fill colour here leaves the paint ready for the normal draw
            // that follows.
            setTextColor(textColor);
        }
        super.onDraw(canvas);
    }

    public final void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public final void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }
}
