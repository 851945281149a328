/*
 * Pairs a fixed integer tag with a mutable value that starts as null.
 */
package app.model.holder;

public final class TaggedValue {
    public final int tag;
    public Object value;

    public TaggedValue(int tag) {
        this.tag = tag;
    }
}
