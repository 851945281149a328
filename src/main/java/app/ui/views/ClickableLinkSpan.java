package app.ui.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable text span with its own colour and underline, which reports linkId when tapped.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final Function1<? super Integer, Unit> callback;
    public final int linkId;
    public final int color;
    public final boolean underline;

    public ClickableLinkSpan(Function1<? super Integer, Unit> callback, int linkId, int color, boolean underline) {
        this.callback = callback;
        this.linkId = linkId;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Passing linkId lets one callback tell apart several spans in the same text.
        this.callback.invoke(this.linkId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Replaces the default link styling with the given colour and underline setting.
        ds.setColor(this.color);
        ds.setUnderlineText(this.underline);
    }
}
