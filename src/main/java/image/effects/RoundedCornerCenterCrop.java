/*
 * Crops a bitmap around its centre to the aspect ratio of the requested width and height, then
 * draws it with separately rounded corners, as a Glide bitmap transformation. The crop is computed
 * in source pixels, so the output keeps the source resolution rather than the requested size. The
 * corner radii are scaled by the same factor, so they keep their intended size when the output is
 * shown at the requested size. Output bitmaps come from the Glide bitmap pool fetched at
 * construction and go back to it through the returned resource.
 */
package image.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class RoundedCornerCenterCrop
    implements Transformation<Bitmap>
{

    public final BitmapPool bitmapPool;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float topLeftRadius;
    public float topRightRadius;

    /**
     * The parameters run top-left, bottom-left, top-right, bottom-right, which is not the
     * clockwise order used when the corners are drawn.
     */
    public RoundedCornerCenterCrop(Context context, float f, float f1, float f2, float f3)
    {
        bitmapPool = Glide.get(context).getBitmapPool();
        topLeftRadius = f;
        bottomLeftRadius = f1;
        topRightRadius = f2;
        bottomRightRadius = f3;
    }

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> cache, int width, int height)
    {
        int w = 0;
        int h = 0;
        android.graphics.Bitmap sBitmap = (android.graphics.Bitmap)cache.get();
        // crop the source to the target aspect ratio, centered
        if (width > height) {
            // For a wider target the crop first keeps the full source width: with a 1000x800
            // source and a 300x200 target, h = 1000 * 200/300 = 666, which fits under 800, so the
            // crop is 1000x666.
            w = sBitmap.getWidth();
            h = (int)((float)sBitmap.getWidth() * ((float)height / (float)width));
            // If that ratio needs more height than the source has, the crop takes the full height
            // instead and derives the width from it.
            if (h > sBitmap.getHeight()) {
                h = sBitmap.getHeight();
                w = (int)((float)sBitmap.getHeight() * ((float)width / (float)height));
            }
        } else if (width < height) {
            h = sBitmap.getHeight();
            w = (int)((float)sBitmap.getHeight() * ((float)width / (float)height));
            if (w > sBitmap.getWidth()) {
                w = sBitmap.getWidth();
                h = (int)((float)sBitmap.getWidth() * ((float)height / (float)width));
            }
        } else {
            // A square target gets the largest centred square, whose side is the smaller source
            // side.
            w = Math.min(sBitmap.getWidth(), sBitmap.getHeight());
            h = w;
        }
        // This is the ratio of crop pixels to requested pixels; in the 1000x666 example with
        // height 200 it is 3.33, so a radius of 10 becomes 33.3 source pixels.
        float multipler = (float)h / (float)height;
        // The scaled radii are this call's own, so the fields keep the given ones for the next load.
        float topLeftRadius = this.topLeftRadius, bottomLeftRadius = this.bottomLeftRadius;
        float topRightRadius = this.topRightRadius, bottomRightRadius = this.bottomRightRadius;
        topLeftRadius = topLeftRadius * multipler;
        bottomLeftRadius = bottomLeftRadius * multipler;
        topRightRadius = topRightRadius * multipler;
        bottomRightRadius = bottomRightRadius * multipler;
        android.graphics.Bitmap.Config sConfig = android.graphics.Bitmap.Config.ARGB_8888;
        BitmapPool sbitmap_package = bitmapPool;
        android.graphics.Bitmap bitmap = sbitmap_package.get(w, h, sConfig);
        android.graphics.Bitmap sOutBitmap = bitmap;
        // When the pool call returns null, a fresh ARGB_8888 bitmap of the crop size is created
        // instead.
        if (bitmap == null) {
            sOutBitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        }
        android.graphics.Canvas sCanvas = new android.graphics.Canvas(sOutBitmap);
        android.graphics.Paint sPaint = new android.graphics.Paint();
        android.graphics.Shader sShader = new android.graphics.BitmapShader(sBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets are half the trimmed margin on each axis; in the example sX is 0 and sY is
        // (800 - 666) / 2 = 67, so the shader shifts the source up 67 pixels to centre the crop.
        int sX = (sBitmap.getWidth() - w) / 2;
        int sY = (sBitmap.getHeight() - h) / 2;
        if (sX != 0 || sY != 0) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setTranslate(-sX, -sY);
            sShader.setLocalMatrix(matrix);
        }
        sPaint.setShader(sShader);
        sPaint.setAntiAlias(true);
        RectF sRect = new RectF(0.0F, 0.0F, sCanvas.getWidth(), sCanvas.getHeight());
        // Path.addRoundRect takes x and y radius pairs clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left. Each corner gets equal x and y radii, so the
        // corners are circular arcs.
        float afloat[] = new float[8];
        afloat[1] = afloat[0] = topLeftRadius;
        afloat[3] = afloat[2] = topRightRadius;
        afloat[5] = afloat[4] = bottomRightRadius;
        afloat[7] = afloat[6] = bottomLeftRadius;
        android.graphics.Path sPath = new android.graphics.Path();
        sPath.addRoundRect(sRect, afloat, android.graphics.Path.Direction.CW);
        sCanvas.drawPath(sPath, sPaint);
        // Wrapping the bitmap with the pool lets Glide return it to the pool when the resource is
        // released.
        return BitmapResource.obtain(sOutBitmap, sbitmap_package);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messagedigest)
    {
    }
}
