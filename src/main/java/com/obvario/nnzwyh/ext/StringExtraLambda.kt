package com.obvario.nnzwyh.ext

import android.app.Activity

/** Reads the intent's String extra lazily, or "" when it is missing. */
fun Activity.stringExtra(key: String): Lazy<String> = FlowIntentExtKt.stringExtra(this, key)

internal class StringExtraLambda(
    private val activity: Activity,
    private val extraKey: String,
    private val defaultValue: String
) : () -> String {
    override fun invoke(): String {
        // A missing intent and a missing extra both give defaultValue.
        return activity.intent?.getStringExtra(extraKey) ?: defaultValue
    }
}
