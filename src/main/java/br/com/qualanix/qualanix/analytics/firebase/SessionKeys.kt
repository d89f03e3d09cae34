/*
 * Holds the Crashlytics custom-key name under which the session id is recorded.
 */
package br.com.qualanix.qualanix.analytics.firebase

object SessionKeys {
    const val SESSION_ID_KEY = "session-id"
}
