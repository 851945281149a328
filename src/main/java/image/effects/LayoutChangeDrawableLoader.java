package image.effects;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.OooO0O0_2;
import com.bumptech.glide.Oooo000_2;

/**
 * Waits for a layout pass so the load can be sized to the view's measured width and height.
 */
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
        // Unregisters first, so the load starts only once even if layout runs again. The view
        // argument is ignored in favour of view_.
        view_.removeOnLayoutChangeListener(this);
        // load once the view has its measured size
        Oooo000_2 requestBuilder = (Oooo000_2)((Oooo000_2)OooO0O0_2.OooO0o(view_).OooOO0o(variable_zero).OooOo0(transformaciya, true))
                .OooOOO(view_.getMeasuredWidth(), view_.getMeasuredHeight());
        requestBuilder.OooOooo(new DispatchingTarget(this, 3), requestBuilder);
    }
}
