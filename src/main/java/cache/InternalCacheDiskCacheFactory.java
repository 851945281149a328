package cache;

import android.content.Context;

import holders.ValueHolder;

public final class InternalCacheDiskCacheFactory extends DiskCacheFactory {
    public InternalCacheDiskCacheFactory(Context context) {
        // Keeps the disk cache in a named subdirectory of the internal cache directory.
        super(new ValueHolder(12, context, "image_manager_disk_cache"));
    }
}
