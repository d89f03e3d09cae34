/*
 * Process-wide delegate whose logger stays LogcatExceptionLogger until another ExceptionLogger is
 * assigned.
 */
package app.logging

object GlobalExceptionLogger {

    var logger: ExceptionLogger = LogcatExceptionLogger

    fun logException(exception: Exception) {
        logger.log(exception)
    }
}
