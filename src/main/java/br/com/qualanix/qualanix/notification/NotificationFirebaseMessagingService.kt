/*
 * Entry point for Firebase messages. Each message is handed to the Koin-injected dispatcher, which
 * returns at once, and each refreshed token is passed on to PushTokenRegistrar.
 */
package br.com.qualanix.qualanix.notification

import br.com.qualanix.qualanix.utils.PushTokenRegistrar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class NotificationFirebaseMessagingService : FirebaseMessagingService() {

    private val dispatcher: NotificationDispatcher by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        dispatcher.dispatch(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The third argument is passed as null.
        PushTokenRegistrar.registerInstallation(this, token, null)
    }

}
