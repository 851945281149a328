/*
 * Swallows the back key for a dialog by reporting it handled on both down and up events; every
 * other key goes to the dialog's normal handling.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }

}
