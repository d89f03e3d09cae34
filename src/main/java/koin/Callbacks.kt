/*
 * Holds an optional close callback that takes one value of type T.
 */
package koin

typealias Callback<T> = (T) -> Unit

data class Callbacks<T>(val onClose: Callback<T>? = null)
