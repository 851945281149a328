/*
 * Creates a new, empty Stack<Any> each time it is invoked.
 */
package com.obvario.nnzwyh.utils

import java.util.Stack

internal object ActivityStackFactory : () -> Stack<Any> {
    override fun invoke() = Stack<Any>()
}
