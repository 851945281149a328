/*
 * Emits seconds down to 0, one value per second; 3 gives 3, 2, 1, 0, and negative input emits
 * nothing.
 */
package com.obvario.nnzwyh.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.countDown(seconds: Int) {
    var countDown: Int = seconds
    while (countDown >= 0) {
        emit(countDown)
        delay(1000)
        countDown--
    }
}
