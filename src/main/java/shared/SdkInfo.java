package shared;

/** The manifest's uses-sdk entry. */
public final class SdkInfo {
    public int minSdkVersion;
}
