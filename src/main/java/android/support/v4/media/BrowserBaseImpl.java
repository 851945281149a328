package android.support.v4.media;

public class BrowserBaseImpl extends MediaBrowserCompat.MediaBrowserImplApi21 {
    protected BrowserBaseImpl() {
        // All four MediaBrowserImplApi21 constructor arguments are passed as null.
        super(null, null, null, null);
    }
}
