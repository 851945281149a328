package app.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

import callbacks.ValueBlock;

/**
 * Only afterTextChanged is forwarded; the other two callbacks do nothing.
 */
public final class TextChangeWatcher implements TextWatcher {
    public ValueBlock callback;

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
        ValueBlock callback = this.callback;
        // With no callback set, text changes are ignored.
        if (callback != null) {
            callback.invoke(editable);
        }
    }
}
