/*
 * Keeps a use count and a growable ring buffer of dispatched tasks for a dispatcher that runs them
 * one at a time. enqueue appends at the tail and doubles the array when the tail catches up with
 * the head. processNextTask takes one task from the head and runs it on the caller's thread, so
 * callers loop on it until it returns false. Use counts are packed into one Long, and shutdown
 * runs when the count falls to zero or below after a non-unconfined use was recorded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import app.util2.TrackBuffer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.EventLoopImplBase.DelayedTask
import kotlinx.coroutines.internal.checkParallelism

abstract class EventLoop : CoroutineDispatcher() {
  @JvmField var hasNonUnconfinedUse = false
  @JvmField var activeCount = 0L
  @JvmField var taskQueue: TrackBuffer? = null

  abstract fun shutdown()

  /**
   * Subtracts one unconfined unit (2^32) from the count. shutdown runs only if a non-unconfined
   * use was ever recorded.
   */
  fun decrementUseCount() {
    activeCount -= 4294967296L
    if (activeCount <= 0 && hasNonUnconfinedUse) shutdown()
  }

  fun incrementUseCount(unconfined: Boolean) {
    // unconfined uses are counted in the upper 32 bits
    activeCount += if (unconfined) 4294967296L else 1L
    if (!unconfined) hasNonUnconfinedUse = true
  }

  fun enqueue(task: DispatchedTask<*>) {
    val queue = taskQueue ?: TrackBuffer(4).also {
      taskQueue = it
    }
    @Suppress("UNCHECKED_CAST")
    val elements = queue.elements as Array<Any?>
    val tail = queue.tail
    elements[tail] = task
    // The mask wraps the index, which needs the array length to be a power of two; doubling the
    // array keeps it one.
    val newTail = (elements.size - 1) and (tail + 1)
    queue.tail = newTail
    val head = queue.head
    if (newTail == head) {
      // ring buffer is full: double its size and unroll it from the head
      val size = elements.size
      val newElements = arrayOfNulls<Any>(size shl 1)
      elements.copyInto(newElements, startIndex = head)
      @Suppress("UNCHECKED_CAST")
      val current = queue.elements as Array<Any?>
      val currentHead = queue.head
      // This second copy moves the wrapped part, indices 0 until head, to just after the first
      // part. For example, with length 4 and head 2, slots 2 and 3 go to 0 and 1, slots 0 and 1 go
      // to 2 and 3, and tail becomes 4.
      current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
      queue.elements = newElements
      queue.head = 0
      queue.tail = size
    }
  }

  fun processNextTask(): Boolean {
    val queue = taskQueue ?: return false
    if (queue.head == queue.tail) return false
    @Suppress("UNCHECKED_CAST")
    val elements = queue.elements as Array<Any?>
    val head = queue.head
    val element = elements[head]
    elements[head] = null
    queue.head = (head + 1) and (elements.size - 1)
    if (element == null) {
      throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
    }
    val task = element as DispatchedTask<*>
    task.run()
    return true
  }

  open fun scheduleResumeAfterDelay(timeMillis: Long, continuation: DelayedTask) {
    DefaultExecutor.schedule(timeMillis, continuation)
  }

  abstract fun createThread(): Thread

  final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
    parallelism.checkParallelism()
    return this
  }
}
