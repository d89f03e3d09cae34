/*
 * Contract for object pools: release hands an instance back, and acquire takes one or returns
 * null.
 */
package pool

interface Pool<T : Any> {
    fun release(instance: T): Boolean
    fun acquire(): T?
}
