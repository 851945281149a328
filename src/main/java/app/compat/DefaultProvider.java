package app.compat;

public abstract class DefaultProvider {

    /**
     * One shared instance, built from 0 when the class is loaded.
     */
    public static final CompatDefault empty;

    static {
        empty = new CompatDefault(0);
    }
}
