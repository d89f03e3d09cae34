package startup

import app.logging.CrashlyticsExceptionLogger
import app.logging.GlobalExceptionLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Turns on Crashlytics collection at process start and sends every later
 * GlobalExceptionLogger.logException call to Crashlytics instead of Logcat.
 */
class CrashReporter(
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
) {

    fun enableLogging() {
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        GlobalExceptionLogger.logger = CrashlyticsExceptionLogger(firebaseCrashlytics)
    }
}
