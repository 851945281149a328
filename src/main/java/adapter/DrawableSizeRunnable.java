package adapter;

import android.graphics.drawable.Drawable;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.adapter.DrawHallAdapter;
import com.obvario.nnzwyh.databinding.ItemDrawHallBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.views.ViewUtilsKt;

public final class DrawableSizeRunnable implements Runnable {
    public final Drawable resource;
    public final DrawHallAdapter.VH holder;

    public DrawableSizeRunnable(Drawable drawable, DrawHallAdapter.VH holder) {
        this.resource = drawable;
        this.holder = holder;
    }

    @Override
    public final void run() {
        Drawable resource = this.resource;
        Intrinsics.checkNotNullParameter(resource, "$resource");
        DrawHallAdapter.VH holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        int drawableWidth = resource.getIntrinsicWidth();
        int drawableHeight = resource.getIntrinsicHeight();
        ItemDrawHallBinding binding = holder.getBinding();
        // For an 800×600 drawable in a 400-wide view this gives 300. The intrinsic width and
        // height must be positive for a meaningful result.
        int calculatedHeight = (int) (drawableHeight * 1.0f / drawableWidth * binding.imageView.getWidth());
        ShapeableImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivImg");
        ViewUtilsKt.setHeight(imageView, calculatedHeight);
    }
}
