/*
 * Sets the given id as both the Firebase Analytics user id and the public_id user property,
 * passing null through unchanged.
 */
package br.com.qualanix.qualanix.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics

class UserIdTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty(UserPropertyKeys.PUBLIC_ID_KEY, userId)
    }
}
