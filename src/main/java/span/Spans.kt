package span

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.ui.views.ClickableLinkSpan

/**
 * Shows text with one tappable, coloured, not underlined span per range (first to last, last
 * excluded); a tap reports the range's index in the array.
 */
fun TextView.applySpans(text: CharSequence, ranges: Array<IntRange>, color: Int, onClick: (Int) -> Unit) {
    val spannable = SpannableString(text)
    ranges.forEachIndexed { index, range ->
        spannable.setSpan(ClickableLinkSpan(onClick, index, color, false), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = android.graphics.Color.TRANSPARENT
}
