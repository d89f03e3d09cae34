package br.com.qualanix.qualanix.core.base

import io.reactivex.Single

/**
 * A factory that creates instances of [Single].
 *
 * @param T the generic type of the [Single].
 * @param Param the generic type of the parameters used in the creation of the instance of [Single].
 */
fun interface SingleFactory<T, Param> {
    /**
     * Creates and returns a [Single] instance of type [T] using the provided [param].
     *
     * @param param the parameter used in the creation of the instance of [Single].
     * @return the created [Single] instance.
     */
    fun create(param: Param): Single<T>
}
