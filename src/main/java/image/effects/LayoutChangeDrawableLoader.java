/*
 * Defers a Glide image load until a view has been laid out. It then loads a drawable through a
 * rounded-corner crop sized to the view's measured width and height, and hands the result to a
 * target keyed by a string.
 */
package image.effects;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class LayoutChangeDrawableLoader
    implements android.view.View.OnLayoutChangeListener
{

    public LayoutChangeDrawableLoader(View view, Drawable proverka, RoundedCornerCenterCrop stvestuning, String stingh)
    {
        view_ = view;
        variable_zero = proverka;
        transformaciya = stvestuning;
        text = stingh;
    }

    public final View view_;
    public final Drawable variable_zero;
    public final RoundedCornerCenterCrop transformaciya;
    public final String text;

    @Override
    public final void onLayoutChange(View view, int i, int j, int k, int l, int i1, int j1, int k1, int l1)
    {
        // Unregistering first makes the listener fire only once, so later layout passes never
        // start another load.
        view_.removeOnLayoutChangeListener(this);
        // load once the view has its measured size
        RequestBuilder<Drawable> requestBuilder = Glide.with(view_).load(variable_zero).transform(transformaciya)
                .override(view_.getMeasuredWidth(), view_.getMeasuredHeight());
        // The string becomes the tag key that the target compares against the view's tag before it
        // sets the background.
        requestBuilder.into(new ViewTagDrawableTarget(view_, text));
    }
}
