/*
 * Each call pushes the collection switch, user id and session id to Crashlytics in that order,
 * sending null ids as empty strings instead of skipping them.
 */
package br.com.qualanix.qualanix.analytics.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsSessionTracker(
    private val crashlytics: FirebaseCrashlytics,
    private val collectionDisabled: Boolean,
) {

    fun recordSessionId(
        userId: String?,
        sessionId: String?,
    ) {
        crashlytics.setCrashlyticsCollectionEnabled(!collectionDisabled)
        crashlytics.setUserId(userId.orEmpty())
        crashlytics.setCustomKey(SessionKeys.SESSION_ID_KEY, sessionId.orEmpty())
    }
}
