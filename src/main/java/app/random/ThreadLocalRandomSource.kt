/*
 * Adapts ThreadLocalRandom to Kotlin's Random, fetching the calling thread's generator on every
 * call rather than holding one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Kotlin random backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * Half-open range: nextInt(0, 3) returns 0, 1 or 2.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    /**
     * Resolved per access, never cached.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
