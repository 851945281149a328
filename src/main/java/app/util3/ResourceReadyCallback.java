package app.util3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResourceReadyCallback<T> extends CustomTarget<T> {
    public final int kind;
    public final ImageView view;
    public final Function1<? super T, Unit> callback;

    /**
     * position is stored as kind and picks the branch in onResourceReady: 0 expects a GifDrawable,
     * and any other value expects a Drawable.
     */
    public ResourceReadyCallback(AppCompatImageView appCompatImageView, Function1<? super T, Unit> callback, int position) {
        super();
        this.kind = position;
        this.view = appCompatImageView;
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(T component, Transition<? super T> transition) {
        // Both branches post to the view, so the callback runs on the view's UI thread. A
        // component of the wrong type throws ClassCastException before anything is posted. The
        // posted runnable first puts the resource into the view (a GIF also starts).
        switch (this.kind) {
            case 0:
                GifDrawable gif = (GifDrawable) component;
                this.view.post(() -> {
                    this.view.setImageDrawable(gif);
                    gif.start();
                    this.callback.invoke((T) gif);
                });
                return;
            default:
                Drawable drawable = (Drawable) component;
                View target = this.view;
                Runnable runnable = () -> {
                    this.view.setImageDrawable(drawable);
                    this.callback.invoke((T) drawable);
                };
                target.post(runnable);
        }

    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
