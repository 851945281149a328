package app.permission;

/** A service entry of the manifest: its name and the permission that guards it. */
public final class NamedValue {
    public String name;
    public String value;
}
