/*
 * Generic UiState variant carrying no data, for a state with nothing to show.
 */
package app.core

class Empty<T> : UiState<T>()
