package app.ui.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.permission.PermissionUtils;

import callbacks.ValueBlock;

/**
 * Clickable text span with its own colour and underline, which reports linkId when tapped.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final ValueBlock callback;
    public final int linkId;
    public final int color;
    public final boolean underline;

    public ClickableLinkSpan(ValueBlock callback, int linkId, int color, boolean underline) {
        this.callback = callback;
        this.linkId = linkId;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        PermissionUtils.checkNotNullParameter(widget, "widget");
        // Passing linkId lets one callback tell apart several spans in the same text.
        this.callback.invoke(this.linkId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        PermissionUtils.checkNotNullParameter(ds, "ds");
        // Replaces the default link styling with the given colour and underline setting.
        ds.setColor(this.color);
        ds.setUnderlineText(this.underline);
    }
}
