package deviceid.zui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to the ZUI device-id service: hands the bound interface to the client, and clears it
 * when the service goes away (the SDK's own connection class cannot be named from source).
 */
public final class DeviceIdConnection implements ServiceConnection {
    public final com.alipay.sdk.m.w0.b client;

    public DeviceIdConnection(com.alipay.sdk.m.w0.b client) {
        this.client = client;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        client.b = com.alipay.sdk.m.v0.a.a.a(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.b = null;
    }
}
