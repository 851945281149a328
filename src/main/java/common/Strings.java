package common;

/**
 * Marks a path whose code is not there: fail() throws, naming the object it was reached with.
 */
public final class Strings {
    private Strings() {
    }

    public static void fail(Object target) {
        throw new UnsupportedOperationException("not supported: " + target);
    }
}
