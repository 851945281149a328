/*
 * Abstract tab view, a FrameLayout built with no attributes and default style, whose subclasses
 * supply checked state, selected and default icons, a title and a message count.
 */
package app.ui.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public abstract class BaseTabView extends FrameLayout {

    public BaseTabView(Context context) {
        super(context, null, 0);
    }

    public abstract void setChecked(boolean checked);
    public abstract void setSelectedDrawable(Drawable drawable);
    public abstract void setDefaultDrawable(Drawable drawable);
    public abstract void setTitle(String title);
    public abstract String getTitle();
    public abstract void setMessageNumber(int messageNumber);

}
