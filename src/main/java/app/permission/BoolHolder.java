package app.permission;

/** An activity entry of the manifest: whether it supports picture-in-picture. */
public final class BoolHolder {
    public boolean value;
}
