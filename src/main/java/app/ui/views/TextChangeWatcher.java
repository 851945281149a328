package app.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only afterTextChanged is forwarded; the other two callbacks do nothing.
 */
public final class TextChangeWatcher implements TextWatcher {
    public Function1<? super Editable, Unit> callback;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No operation
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No operation
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function1<? super Editable, Unit> callback = this.callback;
        // With no callback set, text changes are ignored.
        if (callback != null) {
            callback.invoke(editable);
        }
    }
}
