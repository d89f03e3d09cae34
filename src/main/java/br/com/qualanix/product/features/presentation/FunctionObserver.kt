/*
 * Lets code register a plain one-argument function with lifecycle observation while keeping
 * equality tied to that function.
 */
package br.com.qualanix.product.features.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a lambda as an [Observer]; equality follows the wrapped function. */
internal class FunctionObserver(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?) = when {
        // Any Observer that also implements FunctionAdapter is compared by its delegate, not only
        // another FunctionObserver.
        other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    /**
     * The hash follows the delegate so it stays consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
