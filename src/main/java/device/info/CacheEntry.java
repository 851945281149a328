/*
 * Cached string plus its store time and lifetime in milliseconds.
 */
package device.info;

public final class CacheEntry {
    public String value;
    public long ttl;
    public long timestamp;

    // 默认构造函数
    public CacheEntry() {
    }
}
