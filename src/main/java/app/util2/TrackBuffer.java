package app.util2;

/**
 * A ring buffer of tasks: elements holds them, head is the next one to take and tail the next
 * free slot; the capacity stays a power of two.
 */
public final class TrackBuffer {
    public Object[] elements;
    public int head;
    public int tail;

    public TrackBuffer(int capacity) {
        this.elements = new Object[capacity];
    }
}
