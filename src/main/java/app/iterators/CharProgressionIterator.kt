package app.iterators

/**
 * Ends by equality with the last element, so last must be reachable from first in whole steps.
 */
class CharProgressionIterator(first: kotlin.Char, last: kotlin.Char, step: kotlin.Int) : CharIterator() {
    private val finalElement = last.code.toChar()
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step
    /**
     * An empty range starts on the last element, so the first nextChar call throws.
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
