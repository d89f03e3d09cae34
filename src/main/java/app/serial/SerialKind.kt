/*
 * Sealed kind hierarchy whose toString and hashCode both come from the runtime class's simple
 * name.
 */
package app.serial

sealed class SerialKind {
    object ContextualKind : SerialKind()

    object PolymorphicKind : SerialKind()

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = this::class.simpleName!!
}
