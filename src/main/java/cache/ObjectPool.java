package cache;

import entries.PoolEntry;

import java.util.ArrayDeque;

import common.Hex;

public final class ObjectPool {
    public final ArrayDeque pool;

    /**
     * Variant 1 starts with an empty zero-capacity deque.
     */
    public ObjectPool(int variant) {
        if (variant != 1) {
            this.pool = new ArrayDeque();
        } else {
            // Reads the hex table so the Hex class gets initialized
            char[] hexDigits = Hex.HEX_DIGITS;
            this.pool = new ArrayDeque(0);
        }
    }

    /**
     * Reuses a pooled holder if one exists, otherwise allocates a new one.
     */
    public final LockedHolder obtain() {
        LockedHolder lockedHolder;
        synchronized (this.pool) {
            lockedHolder = (LockedHolder) this.pool.poll();
        }
        if (lockedHolder != null) {
            return lockedHolder;
        }
        return new LockedHolder();
    }

    /**
     * Holds at most 10 holders; any extra are dropped.
     */
    public final void recycle(LockedHolder holder) {
        synchronized (this.pool) {
            if (this.pool.size() < 10) {
                this.pool.offer(holder);
            }
        }
    }

    /**
     * Clears both references before pooling so the entry does not keep them alive.
     */
    public final synchronized void recycleEntry(PoolEntry entry) {
        entry.first = null;
        entry.second = null;
        this.pool.offer(entry);
    }
}
