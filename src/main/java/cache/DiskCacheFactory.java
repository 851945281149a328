package cache;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import holders.ValueHolder;

import java.io.File;

public abstract class DiskCacheFactory {
    public final ValueHolder config;
    public final long maxSize;

    public DiskCacheFactory(ValueHolder config) {
        // 250 MB
        this.maxSize = 250 * 1024 * 1024;
        this.config = config;
    }

    /**
     * Returns null when there is no cache directory or it cannot be created.
     */
    public final com.bumptech.glide.load.engine.cache.DiskCache getDiskCache() {
        File root = ((Context) this.config.first).getCacheDir();
        // A null subdirectory name means the cache directory itself is used.
        File cacheDir = root != null ? ((String) this.config.second != null ? new File(root, (String) this.config.second) : root) : null;
        if (cacheDir == null) {
            return null;
        }
        if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
            return DiskLruCacheWrapper.create(cacheDir, this.maxSize);
        }
        return null;
    }
}
