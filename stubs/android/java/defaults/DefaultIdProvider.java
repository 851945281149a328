package defaults;

import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.IOAID;
import com.github.gzuliyujiang.oaid.OAIDException;

/** Part of the Android_CN_OAID stand-in (library not served): the last-resort provider when no maker's service answers. */
public final class DefaultIdProvider implements IOAID {
    public DefaultIdProvider(int kind) {
    }

    /** No maker's service stands behind it: never supported. */
    @Override
    public boolean supported() {
        return false;
    }

    /** Reports that no provider is available, which the getter turns into an empty id. */
    @Override
    public void doGet(IGetter getter) {
        getter.onOAIDGetError(new OAIDException("No advertising-id service on this device"));
    }
}
