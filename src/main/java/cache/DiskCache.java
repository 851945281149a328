package cache;

import keys.CacheKey;

import java.io.File;

import resource.CacheWriter;

/**
 * Maps a cache key to a file and writes entries through a writer.
 */
public interface DiskCache {
    public File getFile(CacheKey key);
    public void put(CacheKey key, CacheWriter writer);
}
