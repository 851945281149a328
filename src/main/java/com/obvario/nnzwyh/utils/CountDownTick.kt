/*
 * Passes each countdown value to the given tick callback.
 */
package com.obvario.nnzwyh.utils

internal fun CountDownHelper.notifyCountDownTick(countDown: Int, onCountDownStart: (Int) -> Unit) {
    onCountDownStart.invoke(countDown)
}
