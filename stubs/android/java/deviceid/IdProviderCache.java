package deviceid;

import com.github.gzuliyujiang.oaid.IOAID;

/** Part of the Android_CN_OAID stand-in (library not served): the provider WelcomeActivity picked once, reused for later look-ups. */
public final class IdProviderCache {
    /** Null until the first look-up picks a provider. */
    public static IOAID provider;

    private IdProviderCache() {
    }
}
