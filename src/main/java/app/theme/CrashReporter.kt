/*
 * Three static entry points to Crashlytics. report and logException both record the throwable as a
 * non-fatal report, and logError also logs a message first.
 */
package app.theme

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends caught exceptions to Firebase Crashlytics as non-fatal reports.
 */
object CrashReporter {

    @JvmStatic
    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The message is logged before recordException so it is attached to the report recorded
        // right after.
        crashlytics.log(message)
        crashlytics.recordException(throwable)
    }
}
