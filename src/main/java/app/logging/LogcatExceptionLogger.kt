/*
 * Logs exceptions to Logcat at error level, passing an empty message when the message is null.
 */
package app.logging

import android.util.Log

object LogcatExceptionLogger : ExceptionLogger {
    override fun log(exception: Exception) {
        Log.e("LOGGING", exception.message.orEmpty(), exception)
    }
}
