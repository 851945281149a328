package com.obvario.nnzwyh.utils

import com.drake.logcat.OooO00o_2

internal fun CountDownHelper.onCountDownComplete(onCountDownEnd: (() -> Unit)?) {
    OooO00o_2.OooO00o()
    // The end callback is optional; null is skipped.
    onCountDownEnd?.invoke()
}
