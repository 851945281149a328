@file:JvmName("ColorUtils")

package colors

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of a resource id, resolved against this view's theme. */
fun View.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
