/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each emitted value straight to that
 * lambda.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both expose the same function delegate, so wrapping one lambda
     * twice gives equal observers with equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
