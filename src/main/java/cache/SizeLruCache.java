package cache;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

import keypool.RecycledKey;

/**
 * Mode 0 sizes resources by their reported size; mode 1 counts every entry as 1, up to 500
 * entries.
 */
public final class SizeLruCache extends LruCache {
    public final int mode;
    public Object listener;

    public SizeLruCache(long size) {
        super(size);
        this.mode = 0;
    }

    public SizeLruCache(ModelCache mRecyclableBitmapFactory) {
        super(500L);
        this.mode = 1;
        this.listener = mRecyclableBitmapFactory;
    }

    @Override
    public final int getSize(Object item) {
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) item;
                // A null resource still counts as size 1.
                if (resource != null) {
                    return resource.getSize();
                } else {
                    return 1;
                }
            default:
                return 1;
        }
    }

    /**
     * Mode 0 returns the evicted resource to the engine's recycler; mode 1 returns the key to the
     * shared RecycledKey queue.
     */
    @Override
    public final void onItemEvicted(Object evicted, Object newItem) {
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) newItem;
                MemoryCache.ResourceRemovedListener removedListener = (MemoryCache.ResourceRemovedListener) this.listener;
                // If there is no listener, the resource is not recycled.
                if (removedListener != null && resource != null) {
                    removedListener.onResourceRemoved(resource);
                }
                break;
            default:
                RecycledKey recycledKey = (RecycledKey) evicted;
                recycledKey.getClass();
                ArrayDeque arrayDeque = RecycledKey.QUEUE;
                synchronized (arrayDeque) {
                    arrayDeque.offer(recycledKey);
                    break;
                }
        }
    }

    /**
     * Level 40 or higher empties the cache. Level 20 or higher, or exactly 15, halves it, so 100
     * becomes 50.
     */
    public final void trimMemory(int level) {
        if (level >= TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L);
        } else if (level >= TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_RUNNING_CRITICAL) {
            long currentSize;
            // Size is read under the cache lock so trimming starts from a consistent value.
            synchronized (this) {
                currentSize = getCurrentSize();
            }
            trimToSize(currentSize / 2);
        }
    }

    private static final int TRIM_MEMORY_UI_HIDDEN = 20;
    private static final int TRIM_MEMORY_BACKGROUND = 40;
    private static final int TRIM_MEMORY_RUNNING_CRITICAL = 15;
}
