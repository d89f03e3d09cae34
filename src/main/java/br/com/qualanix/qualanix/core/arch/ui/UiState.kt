/*
 * Models a screen's state as one of four subclasses, each setting exactly one of the four flags to
 * true and leaving the others false.
 */
package br.com.qualanix.qualanix.core.arch.ui

sealed class UiState<T>(
    val loading: Boolean = false,
    val content: Boolean = false,
    val empty: Boolean = false,
    val error: Boolean = false
) {

    class Loading<T> : UiState<T>(loading = true)
    class Empty<T> : UiState<T>(empty = true)
    class ErrorState<T>(val message: String) : UiState<T>(error = true)
    class Content<T>(val value: T) : UiState<T>(content = true)

}
