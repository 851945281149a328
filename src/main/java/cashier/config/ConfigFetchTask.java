/*
 * Runs one request through a new com.alipay.sdk.m.u.b, using the stored request and context. When
 * that yields a result, it hands the result to the shared configStore. It then writes the store's
 * JSON under the dynamic-config key and logs an event tagged with the offline flag and source.
 * Every failure is logged rather than thrown.
 */
package cashier.config;

import app.util.AppLog;

import app.util.AppUtils;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigFetchTask implements Runnable {
    public final com.alipay.sdk.m.w.a request;
    public final boolean offline;
    public final int source;
    public final Context context;
    public final com.alipay.sdk.m.o.b configStore;

    public ConfigFetchTask(com.alipay.sdk.m.o.b configStore, com.alipay.sdk.m.w.a request, Context context, boolean offline, int source) {
        this.configStore = configStore;
        this.request = request;
        this.context = context;
        this.offline = offline;
        this.source = source;
    }

    @Override
    public final void run() {
        // The outer catch takes any Throwable, including errors, so run never propagates a failure
        // to whatever executes it.
        try {
            com.alipay.sdk.m.t.b responseProfile = new com.alipay.sdk.m.u.b().a(request, context, "");
            // A null result skips the store update, the write and the log entry.
            if (responseProfile != null) {
                configStore.a(request, responseProfile.a());
                // Persist the updated dynamic config
                try {
                    JSONObject config = configStore.D();
                    com.alipay.sdk.m.y.m.b(null, com.alipay.sdk.m.w.b.c().b(), "alipay_cashier_dynamic_config",
                            config.toString());
                } catch (Exception e) {
                    // A failed write is logged here alone, so the business log entry below still
                    // runs.
                    AppLog.logException(e);
                }
                // With offline true and source 3, the logged text is offcfg|true|3.
                AppUtils.logBiz(request, "offcfg|" + this.offline + "|" + this.source);
            }
        } catch (Throwable th) {
            AppLog.logException(th);
        }
    }
}
