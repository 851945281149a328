package holders;

/**
 * Two values held together; kind says what they are (12: a Context and the name of its disk-cache
 * subdirectory).
 */
public final class ValueHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public ValueHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
