package cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

/**
 * Maps a cache key to a file and writes entries through a writer.
 */
public interface DiskCache {
    public File getFile(Key key);
    public void put(Key key, Writer writer);
}
