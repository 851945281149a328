/*
 * A final subclass with no members of its own, adding nothing to BrowserBaseImpl.
 */
package android.support.v4.media;

public final class BrowserImpl extends BrowserBaseImpl {
}
