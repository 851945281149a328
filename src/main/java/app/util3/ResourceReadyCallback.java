package app.util3;

import function.ResourceTarget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import task.ResourceRunnable;

import block.ValueBlock;

public final class ResourceReadyCallback extends ResourceTarget {
    public final int kind;
    public final ImageView view;
    public final ValueBlock callback;

    /**
     * position is stored as kind and picks the branch in onResourceReady: 0 expects a GifDrawable,
     * and any other value expects a Drawable.
     */
    public ResourceReadyCallback(AppCompatImageView appCompatImageView, ValueBlock callback, int position) {
        super(1);
        this.kind = position;
        this.view = appCompatImageView;
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Object component) {
        // Both branches post to the view, so the callback runs on the view's UI thread. A
        // component of the wrong type throws ClassCastException before anything is posted.
        switch (this.kind) {
            case 0:
                GifDrawable gif = (GifDrawable) component;
                this.view.post(new ResourceRunnable(this.callback, gif, 8, this.view));
                return;
            default:
                Drawable drawable = (Drawable) component;
                View target = this.view;
                Runnable runnable = new ResourceRunnable(this.callback, drawable, 9, this.view);
                target.post(runnable);
        }

    }
}
