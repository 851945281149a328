/*
 * Tab view that inflates layout_special_tab, requires its three child views, and keeps an icon and
 * a label in step with a checked flag. setChecked swaps the icon between the selected and default
 * drawables and the label between two colours. The drawable setters repaint at once only when they
 * match the current state, so they work whether called before or after setChecked. Message counts
 * are ignored and getAnimationDrawable returns null.
 */
package app.ui.tab;

import colors.ColorUtils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.databinding.LayoutSpecialTabBinding;

import app.res.ColorResources;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialTabView extends BaseTabView {
    public int textDefaultColor;
    public int textCheckedColor;
    public boolean checked;
    public Drawable selectedDrawable;
    public Drawable defaultDrawable;
    public final LayoutSpecialTabBinding binding;

    public SpecialTabView(Context context) {
        super(context);

        // Inflated without attaching so the root can be added as this view's single child on the
        // next line.
        View inflated = LayoutInflater.from(context).inflate(R.layout.layout_special_tab, this, false);
        addView(inflated);
        // Holds the id of the view being looked up, so a missing one is reported by name
        int id = R.id.ll_tab;
        LinearLayout rootLayout = ViewBindings.findChildViewById(inflated, id);
        if (rootLayout != null) {
            id = R.id.mIcon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(inflated, id);
            if (iconView != null) {
                id = R.id.mTitle;
                AppCompatTextView titleView = ViewBindings.findChildViewById(inflated, id);
                if (titleView != null) {
                    this.binding = new LayoutSpecialTabBinding((FrameLayout) inflated, iconView, titleView);
                    return;
                }
            }
        }
        // Reached when any of the three lookups returned null; id still holds the one that failed,
        // e.g. mIcon if ll_tab was found but the icon was not.
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    {
        // Instance initializers run after super() and before the constructor body, so both colours
        // start as color_333333 until the setters change them.
        this.textDefaultColor = ColorUtils.getCompatColor(this, ColorResources.color_333333);
        this.textCheckedColor = ColorUtils.getCompatColor(this, ColorResources.color_333333);
    }

    @Override
    public void setChecked(boolean isChecked) {
        int color;
        LayoutSpecialTabBinding binding = this.binding;

        // Both drawables may still be null here, which leaves the icon empty until a drawable
        // setter is called.
        if (isChecked) {
            binding.icon.setImageDrawable(this.selectedDrawable);
            color = this.textCheckedColor;
        } else {
            binding.icon.setImageDrawable(this.defaultDrawable);
            color = this.textDefaultColor;
        }

        binding.label.setTextColor(color);
        this.checked = isChecked;
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.selectedDrawable = drawable;
        // A new selected drawable only shows when checked; otherwise the default icon stays and
        // the new one is used on the next setChecked(true).
        if (this.checked) {
            binding.icon.setImageDrawable(drawable);
        }

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.defaultDrawable = drawable;
        if (!this.checked) {
            binding.icon.setImageDrawable(drawable);
        }

    }

    /**
     * Neither colour setter repaints the label; the new colour applies on the next setChecked
     * call.
     */
    public final void setTextDefaultColor(@ColorInt int color) {
        this.textDefaultColor = color;
    }

    public final void setTextCheckedColor(@ColorInt int color) {
        this.textCheckedColor = color;
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.label.setText(title);
    }

    @Override
    public String getTitle() {
        return this.binding.label.getText().toString();
    }

    /**
     * Message counts are accepted and ignored; this tab shows no badge.
     */
    @Override
    public void setMessageNumber(int number) {
    }

    public final AnimationDrawable getAnimationDrawable() {
        return null;
    }
}
