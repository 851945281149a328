/*
 * Holds the drawing settings for a rounded, shadowed shape, with defaults taken from the system
 * display density.
 */
package app.ui.theme;

import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeStyle {
    public int gradientType;
    public int strokeColor;
    public float radiusTopLeft;
    public float radiusTopRight;
    public int strokeWidth;
    public int shadowColor;
    public float shadowRadius;
    public int shadowOffsetY;
    public float radiusOverride;
    public int borderWidth;
    public float radiusBottomLeft;
    public int fillColor;

    public ShapeStyle() {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Uses system resources, so the density is that of the device display and no Context is
        // needed.
        float density = system.getDisplayMetrics().density;
        // 8dp, rounded to whole pixels
        float defaultRadius = (int) ((8.0f * density) + 0.5f);
        radiusTopLeft = defaultRadius;
        radiusTopRight = defaultRadius;
        radiusBottomLeft = defaultRadius;
        fillColor = Color.parseColor("#8C18171C");
        shadowColor = Color.parseColor("#8C6C6D72");
        gradientType = 0;
    }

    public final float getRadius() {
        float override = radiusOverride;
        // A positive radiusOverride wins; otherwise half the top-left radius is returned, so with
        // the 22px default and no override the result is 11.
        return !(override > ((float) 0)) ? radiusTopLeft / 2 : override;
    }
}
