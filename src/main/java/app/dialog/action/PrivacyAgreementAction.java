/*
 * Runs one of two callbacks of a privacy-agreement dialog, chosen by the index fixed at
 * construction: 0 fires the confirm callback and any other value fires the cancel callback. The
 * callback fields are read when run is called, not when the action is built, so a callback
 * assigned later is still used. A null callback makes the run do nothing.
 */
package app.dialog.action;

import com.obvario.nnzwyh.dialog.PrivacyAgreementDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAgreementAction implements Runnable {
    public final int index;
    public final PrivacyAgreementDialog dialog;

    public PrivacyAgreementAction(PrivacyAgreementDialog privacyAgreementDialog, int i) {
        this.index = i;
        this.dialog = privacyAgreementDialog;
    }

    @Override
    public final void run() {
        Function0<Unit> transitionCallback;
        int i = this.index;
        PrivacyAgreementDialog privacyAgreementDialog = this.dialog;
        switch (i) {
            case 0:
                // Throws if the dialog reference is null, before any callback is read.
                Intrinsics.checkNotNullParameter(privacyAgreementDialog, "this$0");
                transitionCallback = privacyAgreementDialog.confirmCallback;
                if (transitionCallback != null) {
                    transitionCallback.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(privacyAgreementDialog, "this$0");
                transitionCallback = privacyAgreementDialog.cancelCallback;
                if (transitionCallback != null) {
                    transitionCallback.invoke();
                    return;
                }
                return;
        }
    }
}
