/*
 * Holds a value that is handed to a callback at most once.
 */
package br.com.qualanix.qualanix.core.util.android

class OneShotEvent<T>(private val value: T) {

    private var consumed = false

    fun <R> consume(func: (T) -> R) {
        if (!consumed) {
            consumed = true
            func.invoke(value)
        }
    }
}
