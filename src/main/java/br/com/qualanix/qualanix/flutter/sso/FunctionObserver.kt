/*
 * Wraps a lambda as an androidx Observer that calls it on each change; it equals any Observer that
 * is a FunctionAdapter with an equal delegate, and hashes alike.
 */
package br.com.qualanix.qualanix.flutter.sso

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun onChanged(o: Any?) = function(o)

	override fun equals(other: Any?) =
			other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	override fun hashCode() = functionDelegate.hashCode()
}
