package cashier.config;

import app.biz.ConfigRequest;

import app.ogg.ConfigStorage;

import app.observer.AppContextHolder;

import app.request.MspRequestProfile;

import app.util.AppLog;

import app.util.AppUtils;

import app.web.InfoHolder;

import android.content.Context;

import org.json.JSONObject;

/**
 * Runs one config fetch. Every failure is logged and swallowed, so the executing thread never sees
 * an exception.
 */
public final class ConfigFetchTask implements Runnable {
    public final ConfigRequest request;
    public final boolean offline;
    public final int source;
    public final Context context;
    public final DynamicConfigStore configStore;

    public ConfigFetchTask(DynamicConfigStore configStore, ConfigRequest request, Context context, boolean offline, int source) {
        this.configStore = configStore;
        this.request = request;
        this.context = context;
        this.offline = offline;
        this.source = source;
    }

    @Override
    public final void run() {
        ConfigRequest request = this.request;
        DynamicConfigStore configStore = this.configStore;
        try {
            InfoHolder responseProfile = new MspRequestProfile(1).post(request, context, "");
            // A null response leaves the store unchanged: nothing is saved and no business log is
            // written.
            if (responseProfile != null) {
                DynamicConfigStore.updateConfig(configStore, request, responseProfile.detail);
                // Persist the updated dynamic config
                try {
                    // A failed save is only logged, so the in-memory update stays and the "offcfg"
                    // log below still runs.
                    JSONObject config = configStore.toJson();
                    ConfigStorage.putString(AppContextHolder.getInstance().appContext, null, "alipay_cashier_dynamic_config",
                            config.toString());
                } catch (Exception e) {
                    AppLog.logException(e);
                }
                // Records both flags, e.g. offline=true and source=2 give "offcfg|true|2".
                AppUtils.logBiz(request, "offcfg|" + this.offline + "|" + this.source);
            }
        } catch (Throwable th) {
            AppLog.logException(th);
        }
    }
}
