package app.web;

/** The manifest's application entry: whether it asks for legacy external storage. */
public final class LockFlag {
    public boolean enabled;
}
