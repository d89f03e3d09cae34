/*
 * Produces a value of type T on each call to get.
 */
package pool

interface Supplier<T> {
    fun get(): T
}
