package cache;

/**
 * Marker type; SizeLruCache casts its listener to this, then to Engine.
 */
public interface CacheListener {
}
