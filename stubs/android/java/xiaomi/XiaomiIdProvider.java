package xiaomi;

import android.content.Context;

import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.IOAID;
import com.github.gzuliyujiang.oaid.OAIDException;

/** Part of the Android_CN_OAID stand-in (library not served): the Xiaomi / Redmi / Black Shark (MIUI) device-id provider WelcomeActivity picks. */
public final class XiaomiIdProvider implements IOAID {
    public XiaomiIdProvider(Context context) {
    }

    /** Answers as a device without this service: never supported. */
    @Override
    public boolean supported() {
        return false;
    }

    /** Reports the missing service to the getter, which turns it into an empty id. */
    @Override
    public void doGet(IGetter getter) {
        getter.onOAIDGetError(new OAIDException("No Xiaomi advertising-id service on this device"));
    }
}
