/*
 * Single-method contract that maps a Context to a name string.
 */
package app.media;

import android.content.Context;

public interface ContextNameProvider {

    String getName(Context context);
}
