package android.support.v4.media;

public class BrowserBaseImpl extends BrowserBase {
    protected BrowserBaseImpl() {
        // All three BrowserBase constructor arguments are passed as null.
        super(null, null, null);
    }
}
