package app.iterators

/**
 * Ends by equality with the last element that first reaches in whole steps.
 */
class CharProgressionIterator(first: kotlin.Char, last: kotlin.Char, step: kotlin.Int) : CharIterator() {
    private val finalElement =
        if (step == 0) last else (first.code + (last.code - first.code) / step * step).toChar()
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step
    /**
     * An empty range starts on the final element, so the first nextChar call throws.
     */
    private var next = if (hasNext) first.code.toChar() else finalElement
    override fun hasNext(): kotlin.Boolean = hasNext

    override fun nextChar(): kotlin.Char {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next = next + step
        }
        return value
    }
}
