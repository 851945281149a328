/*
 * Reads a device ID from an external system service over a raw binder protocol. The first getName
 * call creates a session, stores the context in it and binds with a DeviceIdConnection. It records
 * whether bindService succeeded, and later calls reuse that outcome without rebinding. When bound,
 * transaction 3 asks whether an ID is supported and, if so, transaction 1 fetches it as a string.
 * A missing service object, a false reply or a remote failure yields null.
 */
package device.id;

import app.media.ContextNameProvider;

import deviceid.zui.DeviceIdConnection;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdOpener implements ContextNameProvider {
    public com.alipay.sdk.m.w0.b session;
    public boolean started = false;
    public boolean bound = false;

    @Override
    public final String getName(Context context) {
        if (! started) {
            com.alipay.sdk.m.w0.b session = new com.alipay.sdk.m.w0.b();
            this.session = session;
            session.a = context;
            session.c = new DeviceIdConnection(session);
            int bound = 0;
            Intent bindIntent = new Intent();
            bindIntent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // A true result only means the bind request was accepted; the connection callback runs
            // later, so the service object may still be missing right after this first call.
            if (session.a.bindService(bindIntent, session.c, Context.BIND_AUTO_CREATE)) {
                bound = 1;
            } else {
                bound = -1;
            }
            this.bound = bound == 1;
            // started is set even when binding fails, so a failed bind is never retried by this
            // instance.
            started = true;
        }
        if (this.bound) {
            boolean supported;
            // transaction 3 reports whether the service can provide an ID
            try {
                com.alipay.sdk.m.v0.a service = session.b;
                if (service != null) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        service.asBinder().transact(3, data, reply, 0);
                        // readException rethrows any exception reported by the remote side before
                        // the payload is read; a nonzero int means supported.
                        reply.readException();
                        supported = reply.readInt() != 0;
                    } finally {
                        // Both parcels are recycled on every path, including when transact throws.
                        reply.recycle();
                        data.recycle();
                    }
                } else {
                    supported = false;
                }
            } catch (RemoteException e) {
                supported = false;
            }
            if (supported) {
                if (session.a == null) {
                    throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                }
                String id = null;
                // transaction 1 returns the ID string
                try {
                    com.alipay.sdk.m.v0.a service = session.b;
                    if (service != null) {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String value;
                        try {
                            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                            service.asBinder().transact(1, data, reply, 0);
                            reply.readException();
                            value = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        id = value;
                    }
                } catch (RemoteException e) {
                    // A remote failure is only logged, and null is returned because id is still
                    // unset.
                    e.printStackTrace();
                }
                return id;
            }
        }
        return null;
    }

    public DeviceIdOpener() {
    }
}
