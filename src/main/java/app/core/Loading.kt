/*
 * Generic UiState variant with no payload, marking work still in progress.
 */
package app.core

class Loading<T> : UiState<T>()
