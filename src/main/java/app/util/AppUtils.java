/*
 * Static helpers for logging and event recording through a request object, password-based AES to
 * and from hex, a fixed-key AES/ECB Base64 encoder, a device identifier with a random fallback,
 * manifest parsing into a RequestState, MediaFormat setters and a coroutine runner. The hex cipher
 * pair shares createKeySpec and getAesIv: encryptToHex writes the 16-byte salt ahead of the
 * ciphertext, and decryptFromHex reads it back from that position, so both must keep that layout.
 * No static fields are kept; the two recordEvent methods serialize on the class lock.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import shared.SdkInfo;

import app.util3.PrefDelegate;

import app.core.Utils;

import app.permission.BoolHolder;
import app.permission.NamedValue;
import app.permission.PermissionInfo;
import kotlin.jvm.internal.Intrinsics;
import app.permission.RequestState;
import app.web.LockFlag;
import com.alipay.sdk.m.m.b;

import kotlin.text.Charsets;

import settings.AppConfig;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static methods; being abstract, it cannot be instantiated itself.
 */
public abstract class AppUtils {
    /**
     * Does nothing when request is null; otherwise passes source, the throwable's simple class
     * name and b.a's rendering of the throwable to request.n.a. A null throwable with a non-null
     * request throws NullPointerException at getSimpleName.
     */
    public static void logException(com.alipay.sdk.m.w.a request, String source, Throwable throwable) {
        if (request != null) {
            request.n.a(source, throwable.getClass().getSimpleName(), b.a(throwable));
        }
    }

    /**
     * Decodes source into bytes through p.a and marks the image as 480 dpi, so BitmapFactory
     * scales it to the display density: a 96-pixel-wide image on a 320 dpi screen comes out 96 *
     * 320 / 480 = 64 pixels wide. Any failure is swallowed and null is returned.
     */
    public static BitmapDrawable decodeBitmapDrawable(Context context, String source) {
        ByteArrayInputStream stream = null;
        BitmapDrawable drawable = null;
        try {
            stream = new ByteArrayInputStream(com.alipay.sdk.m.p.a.a(source));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(stream, null, options));
            // Closing is repeated in the catch because a throw before this point leaves the stream
            // open.
            stream.close();
        } catch (Throwable t) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return drawable;
    }

    /**
     * Tries two system properties and then a reflective getCloudUUID call, keeping the first
     * non-empty value; these lookups run only when q0.f.b(null) returns true. When q0.f.b(str)
     * returns true, a 16-byte random-ish value is built instead and returned through q0.b.c with
     * flag 2.
     */
    public static String getDeviceUuid() {
        String str = null;
        if (com.alipay.sdk.m.q0.f.b(null)) {
            str = com.alipay.sdk.m.q0.g.a("ro.aliyun.clouduuid", "");
            if (TextUtils.isEmpty(str)) {
                str = com.alipay.sdk.m.q0.g.a("ro.sys.aliyun.clouduuid", "");
            }
            if (TextUtils.isEmpty(str)) {
                // Starts from an empty string, so if the reflective call throws, str is empty
                // rather than possibly null.
                str = "";
                try {
                    str = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                }
            }
        }
        if (com.alipay.sdk.m.q0.f.b(str)) {
            byte[] buffer = new byte[16];
            // The int casts keep only the low 32 bits; the four 4-byte chunks fill the buffer in
            // the order seconds, nanoTime, first Random int, second Random int.
            byte[] timeBytes = com.alipay.sdk.m.q0.c.a((int) (System.currentTimeMillis() / 1000));
            byte[] nanoBytes = com.alipay.sdk.m.q0.c.a((int) System.nanoTime());
            byte[] randomBytes = com.alipay.sdk.m.q0.c.a(new Random().nextInt());
            byte[] moreRandomBytes = com.alipay.sdk.m.q0.c.a(new Random().nextInt());
            System.arraycopy(timeBytes, 0, buffer, 0, 4);
            System.arraycopy(nanoBytes, 0, buffer, 4, 4);
            System.arraycopy(randomBytes, 0, buffer, 8, 4);
            System.arraycopy(moreRandomBytes, 0, buffer, 12, 4);
            return com.alipay.sdk.m.q0.b.c(buffer, 2);
        }
        return str;
    }

    /**
     * Clears the system property named data, then, when g0.c.a() returns true, deletes
     * .SystemConfig/data under external storage. Inside the isBlank branch it returns "" only when
     * the file existed (whatever delete reports) and null otherwise, including on any exception.
     */
    public static String deleteSystemConfigFile(String data) {
        try {
            // Any failure, such as clearProperty rejecting a null or empty name, is ignored so the
            // file step still runs.
            System.clearProperty(data);
        } catch (Throwable th) {
        }
        String result = "";
        if (Utils.isBlank("")) {
            String relativePath = new StringBuilder(".SystemConfig").append(File.separator).append(data).toString();
            try {
                if (com.alipay.sdk.m.g0.c.a()) {
                    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File f = new File(root, relativePath);
                    if (f.exists()) {
                        f.delete();
                        return result;
                    }
                }
            } catch (Exception e) {
            }
            result = null;
        }
        return result;
    }

    /**
     * Derives a 128-bit AES key from the password data with PBKDF2-HMAC-SHA1, 10 iterations and
     * the random salt from createKeySpec, encrypts content's default-charset bytes with AES-CBC
     * under the IV from getAesIv, and returns uppercase hex of salt followed by ciphertext.
     * Returns null on any exception.
     */
    public static String encryptToHex(String data, String content) {
        try {
            PBEKeySpec key = createKeySpec(data);
            byte[] buffer = content.getBytes();
            byte[] iv = getAesIv();
            // The salt is new on each call, so encrypting the same content twice gives different
            // hex.
            byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(key).getEncoded();
            SecretKeySpec spec = new SecretKeySpec(encoded, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, spec, new IvParameterSpec(iv));
            byte[] saltBytes = key.getSalt();
            // Sized for the salt plus the padded ciphertext: 5 bytes of content pad to 16, so the
            // buffer holds 32 bytes and the result has 64 hex characters.
            ByteBuffer buffer2 = ByteBuffer.allocate(saltBytes.length + cipher.getOutputSize(buffer.length));
            buffer2.put(saltBytes);
            cipher.doFinal(ByteBuffer.wrap(buffer), buffer2);
            byte[] array = buffer2.array();
            if (array == null) {
                return "";
            }
            StringBuffer hex = new StringBuffer(array.length * 2);
            for (int i = 0; i < array.length; i++) {
                // Shifting then masking with 15 drops the sign extension of negative bytes, so -1
                // (0xFF) becomes "FF".
                hex.append("0123456789ABCDEF".charAt((array[i] >> 4) & 15)).append("0123456789ABCDEF".charAt(array[i] & 15));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null-guarded; sends message under the fixed tag "biz" through the two-argument request.n.a.
     */
    public static void logBiz(com.alipay.sdk.m.w.a request, String message) {
        if (request != null) {
            request.n.a("biz", message);
        }
    }

    /**
     * Loads a class whose name comes from e0.a.a, creates it through its no-arg constructor and
     * calls its nextBytes(byte[]) reflectively to fill a 16-byte salt. The spec carries the
     * password, that salt, 10 iterations and a 128-bit key length; since each call makes a new
     * salt, decryptFromHex replaces it with the stored one.
     */
    public static PBEKeySpec createKeySpec(String str) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName(new String(com.alipay.sdk.m.e0.a.a("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")));
        Object obj = cls.newInstance();
        byte[] buf = new byte[16];
        Method m = cls.getMethod("nextBytes", buf.getClass());
        m.setAccessible(true);
        m.invoke(obj, buf);
        return new PBEKeySpec(str.toCharArray(), buf, 10, 128);
    }

    /**
     * Joins key and value with "|", so key "a" and value "b" are logged as "a|b"; a null value
     * appears as "null".
     */
    public static void logKeyValue(com.alipay.sdk.m.w.a request, String source, String key, String value) {
        if (request != null) {
            request.n.a(source, key + "" + "|" + value);
        }
    }

    /**
     * Null-guarded; logs under source and key with b.a's rendering of the throwable.
     */
    public static void logThrowable(com.alipay.sdk.m.w.a request, String source, String key, Throwable throwable) {
        if (request != null) {
            request.n.a(source, key, b.a(throwable));
        }
    }

    /**
     * Uses the fixed tag "biz" and moves source into the second argument, prefixing the rendered
     * throwable with extra and ": ".
     */
    public static void logThrowableWithMessage(com.alipay.sdk.m.w.a request, String source, Throwable throwable, String extra) {
        if (request != null) {
            request.n.a("biz", source, extra + ": " + b.a(throwable));
        }
    }

    /**
     * The synchronized method and the inner block both lock AppUtils.class, so this and
     * recordEventWithSource run one at a time. Skips when context or request is null; any
     * Throwable from m.a.a goes to AppLog.error instead of the caller.
     */
    public static synchronized void recordEvent(Context context, com.alipay.sdk.m.w.a request, String eventName, String eventData) {
        synchronized (AppUtils.class) {
            if (context != null) {
                if (request != null) {
                    try {
                        com.alipay.sdk.m.m.a.a(context, request, eventName, eventData);
                    } catch (Throwable th) {
                        AppLog.error(th);
                    }
                }
            }
        }
    }

    // Takes every fourth character of the pattern.
    public static String buildSampledString() {
        int i = 0;
        String temp = new String();
        // Steps by four from index 0, keeping characters 0, 4, 8 and so on; a pattern of length n
        // yields ceil(n / 4) characters, rebuilt on every call.
        while (i < "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".length()) {
            temp = new StringBuilder(temp).append("idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".charAt(i)).toString();
            i += 4;
        }
        return temp;
    }

    /**
     * Null-guarded; forwards source, eventName and eventData unchanged to the three-argument
     * request.n.a.
     */
    public static void logEvent(com.alipay.sdk.m.w.a request, String source, String eventName, String eventData) {
        if (request != null) {
            request.n.a(source, eventName, eventData);
        }
    }

    /**
     * Reverses encryptToHex: parses content as hex, takes the salt from the front, re-derives the
     * key from data with the same 10 iterations and 128-bit length, and decrypts the rest under
     * the same IV. Returns null on any failure, for 16 or fewer bytes, or when the text fails the
     * byte check below.
     */
    public static String decryptFromHex(String data, String content) {
        try {
            PBEKeySpec key = createKeySpec(data);
            // An odd-length string drops its last character; values above 127 wrap through
            // byteValue, so "FF" gives -1, and a non-hex digit makes Integer.valueOf throw, which
            // ends in null.
            byte[] buffer = new byte[(content.length() / 2)];
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = Integer.valueOf(content.substring(i * 2, (i * 2) + 2), 16).byteValue();
            }
            byte[] iv = getAesIv();
            byte[] result = null;
            if (buffer.length > 16) {
                // The first 16 bytes carry the salt.
                key = new PBEKeySpec(key.getPassword(), Arrays.copyOf(buffer, 16), 10, 128);
                byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(key).getEncoded();
                SecretKeySpec spec = new SecretKeySpec(encoded, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE; a padding mismatch makes doFinal throw, which
                // returns null.
                cipher.init(2, spec, new IvParameterSpec(iv));
                result = cipher.doFinal(buffer, 16, buffer.length - 16);
            }
            if (result == null) {
                // Reached when buffer holds 16 bytes or fewer; the catch turns it into null.
                throw new Exception();
            }
            String aesString = new String(result);
            boolean isValid = true;
            // Rejects only bytes 0 to 31 and 127; since b is a signed byte, values of 128 and up
            // are negative and pass, so multibyte text is accepted.
            for (byte b : aesString.getBytes()) {
                if (b >= 0 && b <= 31) {
                    isValid = false;
                    break;
                } else if (b >= Byte.MAX_VALUE) {
                    isValid = false;
                    break;
                }
            }
            if (isValid) {
                return aesString;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same locking and null guards as recordEvent, but calls m.a.b and lets its exceptions reach
     * the caller.
     */
    public static synchronized void recordEventWithSource(Context context, com.alipay.sdk.m.w.a request, String eventName, String eventData) {
        synchronized (AppUtils.class) {
            if (context != null) {
                if (request != null) {
                    com.alipay.sdk.m.m.a.b(context, request, eventName, eventData);
                }
            }
        }
    }

    // Takes every second character of the pattern and decodes the result.
    public static byte[] getAesIv() {
        // If decoding throws, the stack trace is printed and null is returned, which makes the
        // IvParameterSpec in encryptToHex and decryptFromHex throw, so those return null.
        byte[] iv = null;
        try {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".length(); i += 2) {
                str = str.append("AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".charAt(i));
            }
            iv = com.alipay.sdk.m.e0.a.a(str.toString());
            return iv;
        } catch (Exception e) {
            e.printStackTrace();
            return iv;
        }
    }

    /**
     * Encrypts str as UTF-8 with AES in ECB mode, keyed by the UTF-8 bytes of
     * AppConfig.INSTANCE.aesKey, and returns Base64 with flag 2 (NO_WRAP, no line breaks). A null
     * str throws before the try; a null key, a key not 16, 24 or 32 bytes long, or any cipher
     * error is caught and gives an empty string.
     */
    public static final String encryptAesBase64(String str) {
        String result;
        AppConfig config = AppConfig.INSTANCE;
        Intrinsics.checkParameterIsNotNull(str, "plainText");
        String s = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            String key = config.aesKey;
            if (key == null) {
                Intrinsics.throwUninitializedPropertyAccessException("key");
                throw null;
            }
            Charset charset = Charsets.UTF_8;
            byte[] bytes = key.getBytes(charset);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            cipher.init(1, new SecretKeySpec(bytes, "AES"));
            byte[] bytes2 = str.getBytes(charset);
            Intrinsics.checkExpressionValueIsNotNull(bytes2, "this as java.lang.String).getBytes(charset)");
            String encodeToString = Base64.encodeToString(cipher.doFinal(bytes2), 2);
            Intrinsics.checkNotNull(encodeToString);
            result = encodeToString;
        } catch (Exception e) {
            e.printStackTrace();
            result = s;
        }
        return result;
    }

    /**
     * Uses the system display density and adds 0.5 before truncating, so 10 dp at density 2.75 is
     * 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Keeps the result in [0, i2) for positive i2, unlike %: for -7 and 3, -7 % 3 = -1, then (-1 +
     * 3) % 3 = 2. A zero divisor returns 0 instead of throwing.
     */
    public static int floorMod(int i, int i2) {
        if (i2 == 0) {
            return 0;
        }
        return ((i % i2) + i2) % i2;
    }

    /**
     * Applies a default-argument mask: value 1 nulls str, value 2 sets defValue to "", value 4
     * forces flag to false. The resulting flag picks the last PrefDelegate argument, 2 when true
     * and 3 when false; mask 6 with flag true keeps str, uses "" and passes 3.
     */
    public static PrefDelegate createPreferenceHelper(SharedPreferences preferences, String str, String defValue, boolean flag, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            str = null;
        }
        if ((defaultsMask & 2) != 0) {
            defValue = "";
        }
        boolean effectiveFlag = (defaultsMask & 4) != 0 ? false : flag;
        // Runs after the mask, so a null defValue that the mask replaces does not throw.
        Intrinsics.checkParameterIsNotNull(defValue, "defValue");
        return effectiveFlag ? new PrefDelegate(preferences, str, defValue, 2) : new PrefDelegate(preferences, str, defValue, 3);
    }

    /**
     * Opens AndroidManifest.xml for asset cookie i through the binary XML parser and visits every
     * event until END_DOCUMENT (1), acting only on START_TAG (2). Recognized tags fill
     * RequestState: manifest, uses-sdk and application set single fields, so the last occurrence
     * wins, while permissions, activities and services each add a list entry.
     */
    public static RequestState parseManifest(Context input, int i) throws IOException, XmlPullParserException {
        RequestState manifestInfo = new RequestState();
        XmlResourceParser parser = input.getAssets().openXmlResourceParser(i, "AndroidManifest.xml");
        do {
            int eventType = parser.getEventType();
            if (eventType == 2) {
                String tagName = parser.getName();
                if (TextUtils.equals("manifest", tagName)) {
                    manifestInfo.packageName = parser.getAttributeValue(null, "package");
                }
                if (TextUtils.equals("uses-sdk", tagName)) {
                    SdkInfo sdkInfo = new SdkInfo();
                    sdkInfo.minSdkVersion = parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "minSdkVersion", 0);
                    manifestInfo.sdkInfo = sdkInfo;
                }
                // The three tag names are treated alike, so permissions limited to newer SDK
                // levels land in the same list.
                if (TextUtils.equals("uses-permission", tagName) || TextUtils.equals("uses-permission-sdk-23", tagName) || TextUtils.equals("uses-permission-sdk-m", tagName)) {
                    PermissionInfo permissionInfo = new PermissionInfo();
                    permissionInfo.name = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    // A missing maxSdkVersion becomes Integer.MAX_VALUE, so the permission reads
                    // as unbounded; missing flags become 0.
                    permissionInfo.maxSdkVersion = parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxSdkVersion", Integer.MAX_VALUE);
                    permissionInfo.flags = parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "usesPermissionFlags", 0);
                    manifestInfo.permissions.add(permissionInfo);
                }
                if (TextUtils.equals("application", tagName)) {
                    LockFlag appInfo = new LockFlag();
                    parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    appInfo.enabled = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false);
                    manifestInfo.application = appInfo;
                }
                if (TextUtils.equals("activity", tagName) || TextUtils.equals("activity-alias", tagName)) {
                    BoolHolder activityInfo = new BoolHolder();
                    parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    activityInfo.value = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "supportsPictureInPicture", false);
                    manifestInfo.activities.add(activityInfo);
                }
                if (TextUtils.equals("service", tagName)) {
                    NamedValue serviceInfo = new NamedValue();
                    serviceInfo.name = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    serviceInfo.value = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "permission");
                    manifestInfo.services.add(serviceInfo);
                }
            }
        } while (parser.next() != 1);
        parser.close();
        return manifestInfo;
    }

    /**
     * -1 serves as an unset marker: the key is left out of the format instead of being written as
     * -1.
     */
    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Each element must be a byte[]; element k goes under "csd-k", so two entries give csd-0 and
     * csd-1. ByteBuffer.wrap shares the arrays instead of copying them.
     */
    public static void setCodecSpecificData(MediaFormat target, List sourceData) {
        for (int i = 0; i < sourceData.size(); i++) {
            target.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) sourceData.get(i)));
        }
    }

    /**
     * Invokes block with receiver and continuation after checking it takes two arguments, turning
     * any throw into CompletedExceptionally. A suspended block returns COROUTINE_SUSPENDED
     * untouched; otherwise the outcome completes continuation, and while children still run the
     * suspended marker is returned too. An exceptional final state rethrows its cause; any other
     * state is returned.
     */
    public static final Object runCoroutineBlock(ScopeCoroutine continuation, ScopeCoroutine receiver, Function2 block) {
        Object outcome;
        try {
            Utils.checkFunctionArity(2, block);
            outcome = block.invoke(receiver, continuation);
        } catch (Throwable th) {
            outcome = new CompletedExceptionally(th, false);
        }
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (outcome != obj) {
            Object state = continuation.makeCompletingOnce$kotlinx_coroutines_core(outcome);
            if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof CompletedExceptionally) {
                    // The outer throw only satisfies the compiler; sneakyThrow itself always
                    // throws.
                    throw sneakyThrow(((CompletedExceptionally) state).cause);
                }
                // A boxed incomplete state is returned unboxed.
                obj = JobSupportKt.unboxState(state);
            }
        }
        return obj;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
