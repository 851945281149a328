/*
 * Supplies a new, empty ArrayMap each time it is invoked as a function.
 */
package com.obvario.nnzwyh.config

import androidx.collection.ArrayMap
import kotlin.jvm.internal.Lambda

object YuQiAppConfigsFactory : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ArrayMap<Any, Any>()
    }
}
