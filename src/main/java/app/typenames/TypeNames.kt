package app.typenames

import De.c_2
import yf.b_2

/**
 * Cache for storing resolved type names associated with class keys.
 */
private val typeNameCache: MutableMap<c_2<*>, String> =
    b_2.a.f()

/**
 * Retrieves the name of this type.
 * If no name is cached, it is computed and then cached.
 */
fun c_2<*>.getTypeName(): String = typeNameCache[this] ?: computeTypeName()

/**
 * Computes the name of this type and caches it.
 */
fun c_2<*>.computeTypeName(): String {
    // The result is stored before it is returned, so the next getTypeName call for this key hits
    // the cache.
    return b_2.a.d(this).also { typeNameCache[this] = it }
}
