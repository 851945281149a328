package app.util3

import androidx.appcompat.widget.AppCompatEditText

// The Kotlin forms of the helpers in TextExtKt, which holds their bodies.

fun showToast(message: String) = TextExtKt.showToast(message)

@JvmName("showToastOf")
fun String.showToast() = TextExtKt.showToast(this)

fun AppCompatEditText.getTrimmedText(): String = TextExtKt.getTrimmedText(this)

fun String?.parseDoubleOrZero(): Double = TextExtKt.parseDoubleOrZero(this)

fun formatCount(count: Int): String = TextExtKt.formatCount(count)
