/*
 * Receives a downloaded image file from Glide and shows it in a subsampling image view, pairing
 * the full-size file with a preview bitmap sized to fit the screen. onResourceReady reads the
 * file's bounds, halves them until they fit the display, decodes that preview and passes both
 * sources to the view. A failed load shows a drawable resource instead. getSize asks for the
 * original size, and Glide stores and reads its request through setRequest and getRequest. The
 * remaining lifecycle callbacks do nothing.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.WindowManager;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obvario.nnzwyh.config.AppConfigurator;

import java.io.File;

public final class SubsampleImageTarget implements Target<File> {
    public Request request;
    public final int resId;
    public final SubsamplingScaleImageView imageView;

    public SubsampleImageTarget(SubsamplingScaleImageView subsamplingScaleImageView, int resId) {
        this.imageView = subsamplingScaleImageView;
        this.resId = resId;
    }

    @Override
    public final void onResourceReady(File resource, Transition<? super File> transition) {
        ImageSource cachedBitmap;
        File file = (File) resource;
        // Full pixel dimensions from a bounds-only decode, given to the image source so the view
        // knows the real size without decoding the whole file.
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        WindowManager windowManager = (WindowManager) ((Context) AppConfigurator.getConfiguration("application"))
                .getSystemService("window");
        // Width comes from getSize, which leaves out system decorations, while height comes from
        // getRealSize, the whole physical display.
        int realScreenHeight = -1;
        int screenWidth;
        // Without a window manager a limit stays -1, and the loop below then keeps halving until
        // the dimensions reach 0; a 4000-pixel side takes 12 halvings, for a sample size of 4096.
        if (windowManager == null) {
            screenWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }
        WindowManager windowManager2 = (WindowManager) ((Context) AppConfigurator.getConfiguration("application"))
                .getSystemService("window");
        if (windowManager2 != null) {
            Point point = new Point();
            windowManager2.getDefaultDisplay().getRealSize(point);
            realScreenHeight = point.y;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
        int height = options2.outHeight;
        int width = options2.outWidth;
        int sampleSize = 1;
        // Halve the preview until it fits on the screen
        while (height > realScreenHeight || width > screenWidth) {
            height >>= 1;
            width >>= 1;
            sampleSize <<= 1;
        }
        options2.inSampleSize = sampleSize;
        options2.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
        ImageSource dimensions = ImageSource.uri(Uri.fromFile(file)).dimensions(size[0], size[1]);
        // If the preview decode fails, null is passed, so the view gets only the file source.
        if (bitmap != null) {
            cachedBitmap = ImageSource.cachedBitmap(bitmap);
        } else {
            cachedBitmap = null;
        }
        this.imageView.setImage(dimensions, cachedBitmap);
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the check passes and the file is
        // delivered at its original size.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Shows the resource given at construction when the download fails.
        this.imageView.setImage(ImageSource.resource(this.resId));
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void setRequest(Request request) {
        // Kept so getRequest can hand the same request back to Glide when it clears or restarts
        // this target.
        this.request = request;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }
}
