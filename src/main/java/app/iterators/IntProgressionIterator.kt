package app.iterators

/** An [IntProgressionIterator] that steps through from [first] to [last].*/
class IntProgressionIterator(first: Int, last: Int, step: Int) : IntIterator() {
    private val finalElement: Int =
        if (step == 0) last else (first + (last.toLong() - first) / step * step).toInt()
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Int = step
    /**
     * An empty range starts on the final element, so the equality check throws on the first call.
     */
    private var next = if (hasNext) first else finalElement
    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            // Skipped on the last element, so next never steps past last and cannot overflow.
            next += step
        }
        return value
    }
}
