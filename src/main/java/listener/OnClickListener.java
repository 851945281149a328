package listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.media.ActionRunnable;
import android.webkit.SslErrorHandler;

/**
 * The button of the payment page's SSL warning (an ActionRunnable of kind 2, which holds the page's
 * activity second and the SslErrorHandler third): refuses the insecure connection, leaves the pay
 * result at "cancelled" and closes the page.
 */
public final class OnClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActionRunnable warning = (ActionRunnable) target;
        ((SslErrorHandler) warning.third).cancel();
        com.alipay.sdk.m.l.b.a(com.alipay.sdk.m.l.b.a());
        ((Activity) warning.second).finish();
    }
}
