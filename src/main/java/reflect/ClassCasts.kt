/*
 * Checked cast: passes only when ClassRef.isInstance accepts the value, otherwise throws
 * ClassCastException naming the class.
 */
package reflect

fun <T : Any> ClassRef<T>.cast(value: Any?): T {
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to ${qualifiedName}")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
