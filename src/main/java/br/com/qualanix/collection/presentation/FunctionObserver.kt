/*
 * Wraps a lambda as a LiveData Observer whose equality and hash delegate to the wrapped function,
 * so two wrappers of the same function compare equal.
 */
package br.com.qualanix.collection.presentation

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {

        // Equality holds only against observers that also expose a function delegate.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
