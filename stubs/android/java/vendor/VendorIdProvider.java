package vendor;

import android.content.Context;

import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.IOAID;
import com.github.gzuliyujiang.oaid.OAIDException;

/** Part of the Android_CN_OAID stand-in (library not served): the device-id providers WelcomeActivity picks by number. */
public final class VendorIdProvider implements IOAID {
    /**
     * Which maker's service: 6 Asus, 8 Freeme, 10 Lenovo / Motorola, 11 Meizu, 13 Nubia, 14 Samsung,
     * 15 Vivo; 12 and 9 are WelcomeActivity's two fallbacks; 0 is the provider of an installed
     * com.coolpad.deviceidsupport.
     */
    private final int kind;

    public VendorIdProvider(Context context, int kind) {
        this.kind = kind;
    }

    public VendorIdProvider(Context context) {
        this(context, 0);
    }

    /** Answers as a device without this service: never supported. */
    @Override
    public boolean supported() {
        return false;
    }

    /** Reports the missing service to the getter, which turns it into an empty id. */
    @Override
    public void doGet(IGetter getter) {
        getter.onOAIDGetError(new OAIDException("No advertising-id service (provider " + kind + ") on this device"));
    }
}
