package com.obvario.nnzwyh.ext

import android.app.Activity

private class StringExtraLambda(
    private val activity: Activity,
    private val extraKey: String,
    private val defaultValue: String
) : () -> String {
    override fun invoke(): String {
        // A missing intent and a missing extra both give defaultValue.
        return activity.intent?.getStringExtra(extraKey) ?: defaultValue
    }
}
