/*
 * Logs a debug line, then runs the optional callback if it is non-null.
 */
package com.obvario.nnzwyh.utils

import com.drake.logcat.LogCat

internal fun CountDownHelper.onCountDownComplete(onCountDownEnd: (() -> Unit)?) {
    LogCat.d("count down start")
    onCountDownEnd?.invoke()
}
