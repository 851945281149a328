package app.compat;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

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

    /**
     * Asks the OpenID service for the id of the given kind ("OUID", "GUID", ...) on behalf of the
     * package with the given signature hash (transaction 1 of com.heytap.openid.IOpenID).
     */
    public final String getSerID(String packageName, String signature, String kind) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString(kind);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
