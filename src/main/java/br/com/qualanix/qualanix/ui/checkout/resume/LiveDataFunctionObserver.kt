/*
 * Forwards each LiveData change to the wrapped function. Equality and hashCode delegate to that
 * function. As a result, two wrappers around the same lambda count as the same observer, for
 * example when removeObserver compares them.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and compares equal by that function
internal class LiveDataFunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this@LiveDataFunctionObserver.function.invoke(value)
    }

    override fun getFunctionDelegate() = this@LiveDataFunctionObserver.function

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, not only this class, by comparing
        // the function delegates.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this@LiveDataFunctionObserver.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Kept consistent with equals, so equal wrappers hash the same.
     */
    override fun hashCode(): Int {
        return this@LiveDataFunctionObserver.getFunctionDelegate().hashCode()
    }
}
