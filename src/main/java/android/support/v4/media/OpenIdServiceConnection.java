/*
 * Handles service bind callbacks. For any kind other than 0, it publishes the service's binder
 * interface on an OpenIdHelper so a thread waiting on the helper's lock can use it, and a
 * disconnect resets that field to null.
 */
package android.support.v4.media;

import app.compat.BinderInterface;
import app.compat.BinderProxy;
import app.compat.BinderStub;
import app.compat.OpenIdHelper;

import common.Strings;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Kind 0 throws from every callback. Every other kind treats target as an OpenIdHelper and fills
 * in its service.
 */
public final class OpenIdServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    public OpenIdServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Never returns normally; kind 0 of both ActionRunnable and TaskRunnable reaches it.
     */
    public final boolean failUnsupported() {
        Strings.fail(this.target);
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        BinderInterface iface = null;
        switch (this.kind) {
            case 0:
                Thread.currentThread();
                Strings.fail(this.target);
                throw null;
            default:
                OpenIdHelper holder = (OpenIdHelper) this.target;
                int cd = BinderStub.defaultCode;
                // A null binder leaves iface null. A local BinderInterface for the descriptor is
                // reused as is; otherwise the remote binder is wrapped in a BinderProxy.
                if (service != null) {
                    IInterface queried = service.queryLocalInterface("com.heytap.openid.IOpenID");
                    iface = (queried == null || !(queried instanceof BinderInterface)) ? new BinderProxy(service) : (BinderInterface)queried;
                }
                // The field is written before notify so the woken waiter reads the new value, and
                // notify must run inside synchronized on the same lock.
                holder.service = iface;
                synchronized (holder.lock) {
                    holder.lock.notify();
                }
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                Thread.currentThread();
                Strings.fail(this.target);
                throw null;
            default:
                OpenIdHelper holder = (OpenIdHelper) this.target;
                holder.service = null;

        }
    }
}
