/*
 * Registers the device for push messages by fetching the Firebase Messaging token, then the
 * Firebase Installations id, and enqueuing both with InstallationsService. The lookups run one
 * after the other through success listeners, so if either fails nothing is enqueued.
 */
package br.com.qualanix.qualanix.utils

import android.content.Context
import br.com.qualanix.qualanix.service.InstallationsService
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import app.theme.CrashReporter

class PushTokenRegistrar {

    companion object {

        @JvmStatic
        fun register(context: Context) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                FirebaseInstallations.getInstance().id.addOnSuccessListener { installationId ->
                    registerInstallation(context, token, installationId)
                }
            }
        }

        @JvmStatic
        fun registerInstallation(context: Context, token: String?, installationId: String?) {
            try {
                InstallationsService.enqueue(context, token, installationId)
            } catch (ex: Exception) {
                CrashReporter.logException(ex)
            }
        }
    }
}
