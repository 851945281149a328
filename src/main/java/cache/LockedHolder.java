package cache;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Reused through ObjectPool, so its lock is created once and survives every recycle.
 */
public final class LockedHolder {
    public final ReentrantLock lock;

    public int count;

    public LockedHolder() {
        this.lock = new ReentrantLock();
    }
}
