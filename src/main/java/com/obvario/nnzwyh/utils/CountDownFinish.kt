/*
 * Clears the helper's job, logs the throwable (or null), then runs the optional callback.
 */
package com.obvario.nnzwyh.utils

import com.drake.logcat.LogCat

internal fun CountDownHelper.onCountDownFinish(e: Throwable?, onCountDownEnd: (() -> Unit)?) {
    job = null
    LogCat.d("count down end: $e")
    onCountDownEnd?.invoke()
}
