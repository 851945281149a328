/*
 * Receives a Glide-loaded drawable and sets it as a view's background. It does so only while the
 * view's string tag still equals this target's key, so a load that finishes after the view was
 * re-tagged is dropped.
 */
package image.effects;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ViewTagDrawableTarget extends CustomTarget<Drawable>
{

    public ViewTagDrawableTarget(View view, String key)
    {
        super();
        this.view = view;
        tagKey = key;
    }

    public final View view;

    public final String tagKey;

    /**
     * Clearing does nothing, so a background that was already set stays on the view.
     */
    @Override
    public final void onLoadCleared(Drawable drawable)
    {
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition)
    {
        Drawable drawable = (Drawable)obj;
        // apply only while the view is still tagged for this load
        if (((String)view.getTag(ViewIds.action_container)).equals(tagKey))
        {
            view.setBackground(drawable);
        }
    }
}
