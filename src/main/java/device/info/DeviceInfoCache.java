/*
 * Process-wide string cache with expiry. put stores the value with the current time and a fixed
 * 24-hour lifetime, and get returns it only while it is fresh, removing entries that are stale or
 * hold null.
 */
package device.info;

import java.util.concurrent.ConcurrentHashMap;

public abstract class DeviceInfoCache {

    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    public static String get(String key) {
        if (entries == null) {
            return null;
        }
        CacheEntry entry = (CacheEntry) entries.get(key);
        if (entry == null) {
            return null;
        }
        long timestamp = entry.timestamp;
        long ttl = entry.ttl;
        // For example, an entry stored 86,400,001 ms ago fails this test and is evicted.
        boolean isFresh = System.currentTimeMillis() - timestamp < ttl;
        if (isFresh && entry.value != null) {
            return entry.value;
        }
        entries.remove(key);
        return null;
    }

    public static void put(String key, String value) {
        // Null is stored as an empty string, so get later returns "" instead of null and the
        // lookup is not repeated for a day.
        String storedValue = (value != null ? value : "");

        CacheEntry entry = (CacheEntry) entries.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = storedValue;
        entry.ttl = 0x5265c00;  // 毫秒单位的24小时
        entry.timestamp = System.currentTimeMillis();

        entries.put(key, entry);
    }
}
