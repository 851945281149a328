package oem;

import android.content.Context;

import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.IOAID;
import com.github.gzuliyujiang.oaid.OAIDException;

/** Part of the Android_CN_OAID stand-in (library not served): the OPPO / realme / OnePlus device-id provider WelcomeActivity tries first. */
public final class OppoIdProvider implements IOAID {
    public OppoIdProvider(Context context) {
    }

    /** Answers as a device without this service: never supported. */
    @Override
    public boolean supported() {
        return false;
    }

    /** Reports the missing service to the getter, which turns it into an empty id. */
    @Override
    public void doGet(IGetter getter) {
        getter.onOAIDGetError(new OAIDException("No OPPO advertising-id service on this device"));
    }
}
