/*
 * Collects device and network details through a single shared instance. Static helpers read
 * permission state, boot time, the first line of /proc/cpuinfo and the active network type
 * directly. The instance getters first consult DeviceInfoCache, read the system value on a miss
 * and cache it for a day, turning null into an empty string. getSimSerial, getAndroidId and
 * getIpAddress also use the environment field and return an empty string while it reports
 * background running, so that field must be set before they are called.
 */
package device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class DeviceInfoUtils {
    public static final DeviceInfoUtils instance = new DeviceInfoUtils();
    public DeviceEnvironment environment;

    public static boolean isPermissionDenied(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED, so any other result counts as denied.
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) != 0;
    }

    public static String getBootTime() {
        try {
            long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            // Boot time is rounded down to whole seconds. For example, now 1,000,500,750 ms minus
            // 250 ms uptime gives 1,000,500,500, which becomes 1,000,500,000.
            return String.valueOf(bootTime - bootTime % 1000L);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String readCpuInfo() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(fileReader);
            // Only the first line is read and split at the first colon followed by whitespace, and
            // the rest of the line is returned. For example, "processor : 0" yields "0". An empty
            // file makes readLine return null, and the resulting exception is swallowed, giving an
            // empty string.
            String[] parts = bufferedReader.readLine().split(":\\s+", 2);
            if (parts != null && parts.length > 1) {
                return parts[1];
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                if (fileReader != null) fileReader.close();
            } catch (Throwable ignored) {}
            try {
                if (bufferedReader != null) bufferedReader.close();
            } catch (Throwable ignored) {}
        }
        return "";
    }

    public static String getNetworkType(Context context) {
        boolean denied = isPermissionDenied(context, "android.permission.ACCESS_NETWORK_STATE");
        if (denied) {
            return "";
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // No active network yields null, unlike the empty string returned when the permission
            // is denied.
            if (networkInfo == null) {
                return null;
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; any other type
            // falls through to the final null.
            if (networkInfo.getType() == 1) {
                return "WIFI";
            }
            if (networkInfo.getType() == 0) {
                // Subtypes are TelephonyManager network types. GPRS, EDGE, CDMA, 1xRTT and iDEN
                // map to 2G, the UMTS, EVDO, HSPA and eHRPD family maps to 3G, and LTE (13) maps
                // to 4G. Anything else, including 5G NR, gives "UNKNOW".
                switch (networkInfo.getSubtype()) {
                    case 4:
                    case 7:
                    case 11:
                    case 1:
                    case 2:
                        return "2G";
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 3:
                        return "3G";
                    case 13:
                        return "4G";
                    default:
                        return "UNKNOW";
                }
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

    public final synchronized String getNetworkOperatorName(Context context) {
        String result = DeviceInfoCache.get("NetworkOperatorName");
        if (result == null) {
            try {
                TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService("phone");
                result = tm == null ? null : tm.getNetworkOperatorName();
            } catch (Throwable t) {}
            // The literal string "null" is also normalized to empty, and the empty result is
            // cached, so a missing operator name is not looked up again for a day.
            if (result == null || "null".equals(result)) {
                result = "";
            }
            DeviceInfoCache.put("NetworkOperatorName", result);
        }
        return result;
    }

    public final synchronized String getSimSerial(Context context) {
        String result = DeviceInfoCache.get("SimSerial");
        if (result != null) {
            return result;
        }
        // While the app is in the background nothing is cached, so the next foreground call looks
        // the value up again.
        if (environment.isBackgroundRunning()) {
            return "";
        }
        boolean denied = isPermissionDenied(context, "android.permission.READ_PHONE_STATE");
        if (denied) {
            return "";
        }
        DeviceInfoCache.put("SimSerial", result);
        return result;
    }

    public final synchronized String getAndroidId(Context context) {
        // A non-null value from the environment takes precedence over the cache and the system
        // setting, and it is never cached.
        String result = environment.getAndroidId();
        if (result != null) {
            return result;
        }
        result = DeviceInfoCache.get("ANDROIDID");
        if (result != null) {
            return result;
        }
        if (environment.isBackgroundRunning()) {
            return "";
        }
        try {
            result = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable t) {}
        if (result == null) {
            result = "";
        }
        DeviceInfoCache.put("ANDROIDID", result);
        return result;
    }

    public final String getIpAddress() {
        String cachedIp = DeviceInfoCache.get("ip");
        if (cachedIp != null) {
            return cachedIp;
        }
        if (environment.isBackgroundRunning()) {
            return "";
        }
        String ip = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements() && ip == null) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // The first non-loopback IPv4 address wins. The inner break and the outer ip
                    // null test stop both loops once one is found, and IPv6 addresses are skipped.
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        ip = inetAddress.getHostAddress().toString();
                        break;
                    }
                }
            }
        } catch (Throwable t) {}
        // Any failure during enumeration leaves ip null, so an empty string is cached for a day.
        if (ip == null) {
            ip = "";
        }
        DeviceInfoCache.put("ip", ip);
        return ip;
    }
}
