/*
 * Single-method sink for exceptions, letting callers swap the logging backend.
 */
package app.logging

interface ExceptionLogger {
    fun log(exception: Exception)
}
