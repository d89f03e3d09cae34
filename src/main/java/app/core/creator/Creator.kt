/*
 * Builds a T from a Param, delivered asynchronously as an Rx Single.
 */
package app.core.creator

import io.reactivex.Single

interface Creator<T, Param> {
    fun create(param: Param): Single<T>
}
