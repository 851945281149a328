package generator

/**
 * A seed and the values that step makes from each value in turn, ending at the first null (the
 * stdlib's GeneratorSequence is private); GeneratorIterator walks it.
 */
class GeneratorSequence<T : Any>(@JvmField val initializer: () -> T?, @JvmField val step: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
