/*
 * Process-wide concurrent map shared through a static field, created at class load.
 */
package app.support;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
