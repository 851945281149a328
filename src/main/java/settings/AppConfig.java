package settings;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's AES key for encrypted preferences (AppUtils.encryptAesBase64 encrypts with it), and
 * the matching decrypt. The key must be set before either is used.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    public String aesKey;

    /** Decrypts Base64 AES/ECB text; gives fallback (or "" for null) when that fails. */
    public String decrypt(String data, String fallback) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return fallback != null ? fallback : "";
        }
    }
}
