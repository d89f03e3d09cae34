/*
 * Adds suppressed exceptions to a Throwable through a Throwable method found by reflection, using
 * a lookup held in a lazily created nested object.
 */
package core.util

import kotlin.random.Random

public open class ThrowableSuppressor {

    public open val Random: Random
        get() = kotlin.random.b_2()

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no matching method was found, this does nothing.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    // Throwable's suppression methods, looked up by reflection
    private object SuppressedMethods {
        /**
         * This matches an addSuppressed overload whose last parameter type is Throwable.
         */
        val addSuppressedMethod = Throwable::class.java.methods
            .firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
            }
        val getSuppressedMethod = Throwable::class.java.methods
            .firstOrNull { it.name == "getSuppressed" }
    }
}
