/*
 * Static helpers that read and write the media URI of a framework MediaDescription or its Builder.
 * Each is marked @DoNotInline so its framework call stays in its own method.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class MediaDescriptionHelper {

    @DoNotInline
    @Nullable
    public static Uri getUri(MediaDescription mediaDescriptionObject) {
        // Returns null when the description carries no media URI.
        return (Uri) mediaDescriptionObject.getMediaUri();
    }

    @DoNotInline
    public static void setUri(MediaDescription.Builder builderObject, @Nullable Uri uri) {
        // A null uri is passed through to the framework setter unchanged.
        builderObject.setMediaUri(uri);
    }
}
