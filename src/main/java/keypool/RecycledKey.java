package keypool;

import java.util.ArrayDeque;

/**
 * A model-cache key (Glide's ModelCache.ModelKey, package-private there); released keys wait in
 * QUEUE for reuse.
 */
public final class RecycledKey {
    public static final ArrayDeque QUEUE = new ArrayDeque(0);
}
