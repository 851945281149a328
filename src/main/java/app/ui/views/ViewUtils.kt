/*
 * Standalone view extension helpers: RecyclerView animator and focus tuning, click and keyboard
 * shortcuts, and padding, margin, visibility and height setters; the padding and margin helpers
 * each read a directions bitmask.
 */
package app.ui.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.tuneItemAnimator() {
    (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    itemAnimator?.changeDuration = 200L
    itemAnimator?.moveDuration = 200L
}

fun RecyclerView.disableFocus() {
    isFocusable = false
    isFocusableInTouchMode = false
}

fun View.setClickAction(block: (View) -> Unit) = setOnClickListener { block(this) }

fun View.hideKeyboard() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

// bit 2 of directions zeroes the top padding, bit 8 the bottom padding
fun View.setPaddingTopBottom(top: Int = 0, bottom: Int = 0, directions: Int = 0) {
    // Left and right padding always become zero; e.g. top 16, bottom 8, directions 2 gives padding
    // (0, 0, 0, 8).
    setPadding(0, if (directions and 2 != 0) 0 else top, 0, if (directions and 8 != 0) 0 else bottom)
}

// a set bit in directions (1 start, 2 top, 4 end, 8 bottom) keeps that margin as it is
fun AppCompatTextView.setMargins(left: Int, top: Int, right: Int, directions: Int) {
    // -1 marks a margin to keep, so directions 9 keeps start and bottom and sets top and end.
    val l = if (directions and 1 != 0) -1 else left
    val t = if (directions and 2 != 0) -1 else top
    val r = if (directions and 4 != 0) -1 else right
    // The bottom margin has no parameter: it becomes 0 unless bit 8 keeps it.
    val b = if (directions and 8 != 0) -1 else 0
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Only values >= 0 are applied, so a negative argument also keeps the current margin.
        it.marginStart = if (l >= 0) l else it.marginStart
        it.topMargin = if (t >= 0) t else it.topMargin
        it.marginEnd = if (r >= 0) r else it.marginEnd
        it.bottomMargin = if (b >= 0) b else it.bottomMargin
    }
}

fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setHeight(value: Int) {
    val params = layoutParams
    params.height = value
    // Reassigning layoutParams requests a new layout so the height takes effect.
    layoutParams = params
}
