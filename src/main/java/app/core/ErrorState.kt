/*
 * UiState variant holding the failure cause, plus optional mutable messages and key.
 */
package app.core

class ErrorState<T>(
    val error: Throwable,
    var messages: ArrayList<String?>? = null,
    var key: String? = null,
) : UiState<T>()
