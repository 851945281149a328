/*
 * Dispatches a deferred action for one of three bottom-popup dialogs, with the branch chosen by
 * the index given at construction. The index and the dialog's concrete type must agree because
 * each branch casts the view: 0 expects a ChoosePayWayDialog, 1 a FreeApplyConfirmDialog, and any
 * other value a FreeApplyDialog. A mismatch throws ClassCastException when run is called.
 */
package app.dialog.action;

import com.lxj.xpopup.core.BottomPopupView;
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog;
import com.obvario.nnzwyh.dialog.FreeApplyConfirmDialog;
import com.obvario.nnzwyh.dialog.FreeApplyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupAction implements Runnable {
    public final int index;
    public final BottomPopupView view;

    public PopupAction(BottomPopupView bottomPopupView, int i) {
        this.index = i;
        this.view = bottomPopupView;
    }

    @Override
    public final void run() {
        Function0<Unit> transitionCallback;
        Function1<? super String, Unit> valueBlock;
        int i = this.index;
        BottomPopupView bottomPopupView = this.view;
        switch (i) {
            case 0:
                ChoosePayWayDialog choosePayWayDialog = (ChoosePayWayDialog) bottomPopupView;
                Intrinsics.checkNotNullParameter(choosePayWayDialog, "this$0");
                // The callback and payWay are read at run time, so the value passed is the
                // dialog's selection at that moment; with no callback set the branch does nothing.
                valueBlock = choosePayWayDialog.callback;
                if (valueBlock != null) {
                    valueBlock.invoke(choosePayWayDialog.payWay);
                    return;
                }
                return;
            case 1:
                // This branch returns after the null check without calling anything on the dialog.
                Intrinsics.checkNotNullParameter((FreeApplyConfirmDialog) bottomPopupView, "this$0");
                int defaultValue = FreeApplyConfirmDialog.DEFAULT_VALUE;
                return;
            default:
                FreeApplyDialog freeApplyDialog = (FreeApplyDialog) bottomPopupView;
                Intrinsics.checkNotNullParameter(freeApplyDialog, "this$0");
                // A null click listener makes the run a no-op.
                transitionCallback = freeApplyDialog.clickListener;
                if (transitionCallback != null) {
                    transitionCallback.invoke();
                    return;
                }
                return;
        }
    }
}
