package com.obvario.nnzwyh.ext

import android.app.Activity

private class SerializableExtraLambda<out T>(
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
