/*
 * Comparison helpers: a natural-order comparator, and a comparison that puts null before any
 * value.
 */
package comparison

object Comparisons {
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
        return Comparator(Comparable<T>::compareTo)
    }

    fun <T : Comparable<*>> compareNullsFirst(a: T?, b: T?): Int {
        // The same reference, including two nulls, returns 0 first.
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1
        @Suppress("UNCHECKED_CAST")
        return (a as Comparable<Any>).compareTo(b)
    }
}
