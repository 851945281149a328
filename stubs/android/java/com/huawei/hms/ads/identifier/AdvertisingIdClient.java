package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the HMS ads identifier (library not served): answers as a device without the HMS
 * advertising-id service does, with an IOException.
 */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("No HMS advertising-id service on this device");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
