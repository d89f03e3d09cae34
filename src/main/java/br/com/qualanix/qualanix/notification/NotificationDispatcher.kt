/*
 * Handles each incoming FCM message on its own background thread. The message is parsed and, when
 * it has displayable text, saved through the DAO and tagged in its data map with the tray flag and
 * links. It is then passed to Braze, and a locally built notification is posted only when Braze
 * does not claim the message.
 */
package br.com.qualanix.qualanix.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.refactor.data.dao.PushDataDao
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random

class NotificationDispatcher(
    private val parser: PushMessageParser,
    private val pushDao: PushDataDao,
    private val builder: NotificationBuilder
) {

    /**
     * A new raw thread is started per message because the task blocks on the database insert and
     * the image download. There is no pool or queue, and failures stay inside that thread.
     */
    fun dispatch(context: Context, remoteMessage: RemoteMessage) {
        Thread(
            DispatchTask(context, parser, pushDao, builder, remoteMessage)
        ).start()
    }

    @Suppress("LongParameterList")
    class DispatchTask(
        private val context: Context,
        private val parser: PushMessageParser,
        private val pushDao: PushDataDao,
        private val builder: NotificationBuilder,
        private val remoteMessage: RemoteMessage
    ) : Runnable {

        override fun run() {
            var pushData = parser.parse(remoteMessage)

            // A null parse result or a payload without displayable text is dropped completely: it
            // is not stored, not tagged and not offered to Braze.
            if (pushData?.hasDisplayableText() == true) {
                // Runs before the Braze check, so messages Braze ends up displaying are stored as
                // well.
                persistPushData(pushData)
                enrichMessageData(pushData, remoteMessage)
                deliverNotification(context, remoteMessage, pushData)
            }
        }

        private fun deliverNotification(context: Context, remoteMessage: RemoteMessage, pushData: PushDataResponse) {
            // handleBrazeRemoteMessage returns true when it recognises and handles the message as
            // a Braze push. Only a false result leads to building our own notification.
            if(!isHandledByBraze(context, remoteMessage)) {
                showNotification(builder.buildNotification(context, pushData))
            }
        }

        private fun persistPushData(pushData: PushDataResponse?) {
            pushDao.insert(pushData)
        }

        fun enrichMessageData(pushData: PushDataResponse, remoteMessage: RemoteMessage) {
            // Writes the three keys into the map returned by remoteMessage.data, ahead of the
            // Braze hand-off. displayInTray is stored as a string, which is why the receiver also
            // accepts "true".
            val data: MutableMap<String, String> = remoteMessage.data
            data[NotificationOpenedReceiver.DISPLAY_IN_TRAY_KEY] = pushData.displayInTray.toString()
            data[NotificationOpenedReceiver.NOTIFICATION_LINK_KEY] = pushData.url
            data[NotificationOpenedReceiver.AF_PUSH_LINK_KEY] = pushData.afPushLink
        }

        @SuppressLint("MissingPermission")
        fun showNotification(notification: Notification) {
            // Without the POST_NOTIFICATIONS grant, the notification is silently skipped. The
            // explicit check is why the lint warning is suppressed.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // A random id keeps each notification as a separate entry rather than replacing an
                // earlier one.
                NotificationManagerCompat.from(context).notify(Random.nextInt(), notification)
            }
        }

        fun isHandledByBraze(context: Context, remoteMessage: RemoteMessage) = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)

    }

}
