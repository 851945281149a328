package com.obvario.nnzwyh.ext

import android.app.Activity

/** Reads the intent's Serializable extra lazily, or defaultValue when it is missing. */
fun <T> Activity.serializableExtra(defaultValue: () -> T): Lazy<T> =
    FlowIntentExtKt.serializableExtra(this, defaultValue)

internal class SerializableExtraLambda<out T>(
    private val activity: Activity,
    private val defaultValue: () -> T
) : () -> T {

    private val extraKey: String = "EXTRA_COURSE_IDS"

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        @Suppress("DEPRECATION")
        return (activity.intent?.getSerializableExtra(extraKey) ?: defaultValue()) as T
    }
}
