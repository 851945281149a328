/*
 * Iterates a generator sequence lazily. The first value comes from its initializer, each later one
 * from step applied to the previous value, and the first null ends iteration.
 */
package generator

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(@JvmField val sequence: GeneratorSequence<T>) : Iterator<T> {
    /**
     * -2 means not started, -1 next value pending, 0 finished, 1 value ready.
     */
    @JvmField var state = -2
    @JvmField var nextValue: T? = null

    fun advance() {
        nextValue = if (state == -2) {
            @Suppress("UNCHECKED_CAST")
            (sequence.initializer as () -> T?).invoke()
        } else {
            sequence.step(nextValue!!)
        }
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) advance()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) advance()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        // the last value is kept because the next step is computed from it
        state = -1
        return result
    }

}
