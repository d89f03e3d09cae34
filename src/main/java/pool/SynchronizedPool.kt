/*
 * Runs release and acquire under one private lock, so threads never interleave inside SimplePool's
 * array updates.
 */
package pool

class SynchronizedPool<T: Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    private val lock = Any()

    override fun release(instance: T) = synchronized(lock) {
        super.release(instance)
    }

    override fun acquire() = synchronized(lock) {
        super.acquire()
    }
}
