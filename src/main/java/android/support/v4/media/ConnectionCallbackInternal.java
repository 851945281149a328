/*
 * Declares an empty interface, used as the type of ConnectionCallbackBase's internal callback.
 */
package android.support.v4.media;

public interface ConnectionCallbackInternal {
}
