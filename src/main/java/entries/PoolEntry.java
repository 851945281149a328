package entries;

/**
 * A pooled pair of references; the pool clears both before it takes the entry back.
 */
public final class PoolEntry {
    public Object first;
    public Object second;
}
