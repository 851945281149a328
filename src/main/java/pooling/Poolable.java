package pooling;

/**
 * An object that can go back to its pool (Glide's bitmap_recycle.Poolable is package-private).
 */
public interface Poolable {
    void offer();
}
