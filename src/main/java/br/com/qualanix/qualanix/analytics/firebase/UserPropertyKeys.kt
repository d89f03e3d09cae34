/*
 * Names the user property that UserIdTracker fills with the user id.
 */
package br.com.qualanix.qualanix.analytics.firebase

object UserPropertyKeys {
    const val PUBLIC_ID_KEY = "public_id"
}
