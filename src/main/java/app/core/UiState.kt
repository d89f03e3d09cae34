/*
 * Sealed UiState root; Loading, Empty, Success and ErrorState extend it.
 */
package app.core

sealed class UiState<T>
