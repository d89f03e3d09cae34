package app.core.creator

import be.j_2

/**
 * Implementations build a T from Param, returned wrapped in j_2.
 */
interface Creator<T, Param> {
    fun create(param: Param): j_2<T>
}
