package common;

/**
 * The hex digits and the shared 64-character buffer of a SHA-256 hex string (Glide's Util keeps
 * its own copies private).
 */
public final class Hex {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] DIGEST_CHARS = new char[64];

    private Hex() {
    }
}
