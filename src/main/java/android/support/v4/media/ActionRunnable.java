/*
 * Runs one of several actions chosen by kind, reading its inputs from the untyped fields first,
 * second and third. Kinds 3 and 4 hand an OAID value or error to an IGetter, and TaskRunnable kind
 * 7 posts them to a Handler. Kind 1 starts an intent; if that fails, it marks the object in first
 * and wakes a thread waiting on third. Kind 2 shows a modal warning dialog. Kind 0 and unknown
 * kinds end by throwing.
 */
package android.support.v4.media;

import common.Strings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.OAIDException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;

import listener.OnClickListener;

import app.ui.BackKeyListener;

import app.util.AppLog;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 4 reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments come in the order first, second, kind, third, which differs from the field
     * order, so callers must pass kind in third place.
     */
    public ActionRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The meaning of first/second/third depends on kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (MediaBrowserCompat.DEBUG) {
                    Objects.toString((ComponentName) this.second);
                    Objects.toString((IBinder) this.third);
                    Strings.fail(((OpenIdServiceConnection) this.first).target);
                    throw null;
                }
                ((OpenIdServiceConnection) this.first).failUnsupported();
                throw null;
            case 1:
                com.alipay.sdk.m.y.k self = (com.alipay.sdk.m.y.k) this.first;

                try {
                    Intent intent = (Intent) this.second;
                    Activity activity = self.a;
                    // The Activity held by the object is preferred. Without one, the miss is
                    // logged and the intent is started from the Context obtained through f.
                    // Nothing is started if that Context is null too.
                    if (activity != null) {
                        activity.startActivity(intent);
                    } else {
                        com.alipay.sdk.m.m.a.b(self.f, "biz", "ErrActNull2", "");
                        Context context = self.f.b();
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    }
                } catch (Throwable e) {
                    com.alipay.sdk.m.m.a.a(self.f, "biz", "ErrActEx2", e);
                    AppLog.report(self.a, self.f, "startActivityEx");
                    // third must be the same monitor the waiting thread uses. The failure marker
                    // is set before notify so the woken thread sees it, and notify only works
                    // while the monitor is held.
                    Object lock = this.third;
                    synchronized (lock) {
                        try {
                            com.alipay.sdk.m.y.k currentSelf = (com.alipay.sdk.m.y.k) this.first;
                            currentSelf.h = "scheme_failed";
                            lock.notify();
                        } catch (Throwable e2) {
                            com.alipay.sdk.m.m.a.a(((com.alipay.sdk.m.y.k) this.first).f, "biz", "BSAResultEx", e2);
                        }
                    }
                }
                break;
            case 2:
                final Activity activity = (Activity) this.second;
                OnClickListener listener = new OnClickListener(4, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // TextUtils.isEmpty(null) is true, so negative is always the fixed label and the
                // button is always added.
                String negative = (TextUtils.isEmpty(null)) ? "确定" : null;
                if (!TextUtils.isEmpty(negative)) {
                    builder.setNegativeButton(negative, listener);
                }

                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");

                AlertDialog dialog = builder.create();
                // Touches outside the dialog do not close it, and key events go to a
                // BackKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new BackKeyListener());
                try {
                    // A failure to show is logged and swallowed, so run returns normally.
                    dialog.show();
                } catch (Throwable e) {
                    AppLog.log("mspl", "showDialog ");
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                }
                break;
            case 3:
                ((IGetter) this.second).onOAIDGetComplete((String) this.third);
                break;
            case 4:
                ((IGetter) this.second).onOAIDGetError((OAIDException) this.third);
                break;
            default:
                Strings.fail(this.second);
                throw null;
        }
    }
}
