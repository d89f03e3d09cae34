package br.com.qualanix.qualanix.core.base

import be.j_2

/**
 * A factory that creates instances of [j_2].
 *
 * @param T the generic type of the [j_2].
 * @param Param the generic type of the parameters used in the creation of the instance of [j_2].
 */
fun interface SingleFactory<T, Param> {
    /**
     * Creates and returns a [j_2] instance of type [T] using the provided [param].
     *
     * @param param the parameter used in the creation of the instance of [j_2].
     * @return the created [j_2] instance.
     */
    fun create(param: Param): j_2<T>
}
