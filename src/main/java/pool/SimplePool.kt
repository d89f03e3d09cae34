/*
 * Keeps up to maxPoolSize instances in an array used as a stack. release pushes into slot size and
 * acquire pops the last slot, so the most recently released instance comes out first. There is no
 * locking here; SynchronizedPool adds it.
 */
package pool

open class SimplePool<T: Any>(maxPoolSize: Int) : Pool<T> {

    private val pool: Array<Any?>
    private var size: Int

    init {
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        pool = arrayOfNulls<Any>(maxPoolSize)
        size = 0
    }

    /**
     * Compares by identity (===), so an equal but distinct object still counts as absent.
     */
    private operator fun contains(element: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === element) return true
        }
        return false
    }

    override fun release(instance: T): Boolean {
        if (contains(instance)) throw IllegalStateException("Already in the pool!")
        // When the pool is full, the instance is refused and false is returned.
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex]
            // Clearing the slot drops the pool's reference to the handed-out instance.
            pool[lastPooledIndex] = null
            size--
            return instance as T
        }
        return null
    }
}
