/*
 * Lazily creates one shared SecureRandom, guarded by double-checked locking, and draws fresh
 * random bytes from it.
 */
package app.flv.util;

import java.security.SecureRandom;

public abstract class RandomUtil {

    public static volatile SecureRandom random;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static SecureRandom getRandom() {
        if (random != null)
            return random;
        synchronized (RandomUtil.class) {
            // Rechecked under the lock so racing threads end up sharing a single instance.
            if (random == null)
                random = new SecureRandom();
            return random;
        }
    }

    public static byte[] randomBytes() {
        byte[] bytes = new byte[2];
        getRandom().nextBytes(bytes);
        return bytes;
    }

}
