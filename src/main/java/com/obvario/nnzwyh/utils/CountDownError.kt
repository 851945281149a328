package com.obvario.nnzwyh.utils

import com.drake.logcat.OooO00o_2

internal fun CountDownHelper.onCountDownError(e: Throwable?, onCountDownEnd: (() -> Unit)?) {
    // The job is cleared before the callback runs, and the error is not passed on.
    job = null
    OooO00o_2.OooO00o()
    onCountDownEnd?.invoke()
}
