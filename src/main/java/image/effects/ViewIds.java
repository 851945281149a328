package image.effects;

import com.obvario.nnzwyh.R;

/**
 * The view-tag key under which a view carries the key of its background load (ShadowLayout's
 * R.id.action_container).
 */
public abstract class ViewIds
{
    public static final int action_container = R.id.action_container;
}
