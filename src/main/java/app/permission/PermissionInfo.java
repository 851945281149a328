package app.permission;

/** A uses-permission entry of the manifest. */
public final class PermissionInfo {
    public String name;
    public int maxSdkVersion;
    public int flags;
}
