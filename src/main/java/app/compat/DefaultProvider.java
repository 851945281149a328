package app.compat;

public abstract class DefaultProvider {

    /**
     * One shared instance, built when the class is loaded.
     */
    public static final OpenIdHelper empty;

    static {
        empty = new OpenIdHelper();
    }
}
