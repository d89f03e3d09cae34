/*
 * ExceptionLogger that reports each logged exception to Crashlytics as a non-fatal via
 * recordException.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsExceptionLogger(
    private val firebaseCrashlytics: FirebaseCrashlytics
) : ExceptionLogger {

    override fun log(exception: Exception) {
        firebaseCrashlytics.recordException(exception)
    }

}
