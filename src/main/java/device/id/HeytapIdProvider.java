/*
 * Fetches an open ID from an external ID app in two phases. The first getName call checks whether
 * that app's package is installed with a version code of at least 1 and stores the answer in
 * shared static flags; if the package is absent, it returns null. Otherwise it locks a shared
 * helper and binds to the ID service when the helper has no service yet. It then waits up to three
 * seconds on the helper's lock and asks the helper for the ID. It must not run on the main thread;
 * a failed bind, timeout or remote error gives an empty string.
 */
package device.id;

import app.compat.BinderInterface;
import app.compat.DefaultProvider;
import app.compat.OpenIdHelper;

import app.media.ContextNameProvider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

public final class HeytapIdProvider implements ContextNameProvider {
    public boolean initialized;

    public HeytapIdProvider() {
        initialized = false;
    }

    @Override
    public String getName(Context context) {
        if (!initialized) {
            boolean isAvailable;
            Context context2 = context.getApplicationContext();
            try {
                PackageInfo packageInfo = context2.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // From API 28 the long version code is read, while older releases use the int
                // versionCode field. For example, an installed version code of 0 counts as
                // unavailable.
                isAvailable = Build.VERSION.SDK_INT >= 28 ?
                        packageInfo != null && packageInfo.getLongVersionCode() >= 1 :
                        packageInfo != null && packageInfo.versionCode >= 1;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                isAvailable = false;
            }
            // The second flag receives the availability and the first is marked true. Because the
            // flags are static, every instance sees them, but each new instance with initialized
            // false repeats the check.
            com.alipay.sdk.m.b.a.b = isAvailable;
            com.alipay.sdk.m.b.a.a = true;
            initialized = true;
        }
        if (!com.alipay.sdk.m.b.a.a) {
            throw new RuntimeException("SDK Need Init First!");
        }
        if (!com.alipay.sdk.m.b.a.b) {
            return null;
        }
        if (!com.alipay.sdk.m.b.a.a) {
            throw new RuntimeException("SDK Need Init First!");
        }
        OpenIdHelper provider = DefaultProvider.empty;
        Context context2 = context.getApplicationContext();
        // Locking the shared helper serializes binding and fetching among callers that use it.
        synchronized (provider) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            BinderInterface binder = (BinderInterface) provider.service;
            if (binder == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // Flag value 1 is Context.BIND_AUTO_CREATE.
                boolean z = context2.bindService(intent, (ServiceConnection) provider.serviceConnection, 1);
                if (z) {
                    synchronized (provider.lock) {
                        try {
                            provider.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, and control still reaches the service
                            // check below.
                            e.printStackTrace();
                        }
                    }
                }
                // If the service is still unset after the wait, the bind is treated as failed and
                // an empty string is returned.
                if ((BinderInterface) provider.service == null) {
                    return "";
                }
            }
            try {
                return provider.fetchOpenId(context2);
            } catch (RemoteException e2) {
                e2.printStackTrace();
                return "";
            }
        }
    }

    public HeytapIdProvider(boolean initialized) {
        this.initialized = initialized;
    }

}
