/*
 * Loaded UiState variant; value holds the data of type T.
 */
package app.core

class Success<T>(val value: T) : UiState<T>()
