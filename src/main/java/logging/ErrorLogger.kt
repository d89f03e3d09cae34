/*
 * Routes exceptions to GlobalExceptionLogger, either through the object's JVM-static methods or
 * through the top-level functions. The overload that takes a message also writes to Logcat.
 */
package logging

import android.util.Log
import app.logging.ExceptionLogger
import app.logging.GlobalExceptionLogger

/**
 * Entry points for code outside app.logging; everything goes to GlobalExceptionLogger.
 */
object ErrorLogger {

    @JvmStatic
    fun log(exception: Exception) {
        GlobalExceptionLogger.logException(exception)
    }

    @JvmStatic
    fun log(message: String, exception: Exception) {
        // The message goes only to Logcat. GlobalExceptionLogger receives just the exception.
        Log.e("ErrorLogger", message, exception)
        GlobalExceptionLogger.logException(exception)
    }
}

fun getExceptionLogger(): ExceptionLogger = GlobalExceptionLogger.logger

fun logException(exception: Exception) {
    GlobalExceptionLogger.logException(exception)
}
