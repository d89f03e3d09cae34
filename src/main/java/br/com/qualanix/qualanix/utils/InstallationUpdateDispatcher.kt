/*
 * Sends the push token and the installation id to InstallationsService, fetching the two values
 * one after the other from Firebase.
 */
package br.com.qualanix.qualanix.utils

import android.content.Context
import br.com.qualanix.qualanix.service.InstallationsService
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import reporting.CrashReporter

class InstallationUpdateDispatcher {
    companion object {
        @JvmStatic
        fun dispatchUpdate(context: Context) {
            // The id is requested only after the token succeeds. If either task fails, nothing is
            // sent.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                FirebaseInstallations.getInstance().id.addOnSuccessListener { id ->
                    sendInstallation(context, token, id)
                }
            }
        }

        @JvmStatic
        fun sendInstallation(context: Context, token: String?, id: String?) {
            // Any exception from the update is recorded with CrashReporter instead of reaching the
            // caller.
            try {
                InstallationsService.sendUpdate(context, token, id)
            } catch (e: Exception) {
                CrashReporter.recordException(e)
            }
        }
    }
}
