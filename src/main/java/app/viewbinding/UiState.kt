/*
 * UI state that is loading, has succeeded with data, or has failed with an optional message.
 */
package app.viewbinding

sealed class UiState<out T> {
    class Loading<T> : UiState<T>()
    class Success<T>(val data: T) : UiState<T>()
    class Error<T>(val message: String? = null) : UiState<T>()
}
