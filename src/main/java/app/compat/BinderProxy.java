package app.compat;

import android.os.IBinder;

/**
 * Holds the given binder unchecked; asBinder returns that same reference, null included.
 */
public final class BinderProxy implements BinderInterface {

    public final IBinder binder;

    public BinderProxy(IBinder remote) {
        binder = remote;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
