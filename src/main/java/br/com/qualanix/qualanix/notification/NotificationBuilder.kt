/*
 * Turns a parsed push payload into an Android notification. The user's sound preference picks the
 * channel, custom sound and default flags, and an optional photo switches the style from big text
 * to big picture. Tapping the notification fires a broadcast to NotificationOpenedReceiver
 * carrying the tray flag and the links.
 */
package br.com.qualanix.qualanix.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.theme.CrashReporter
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationsSoundEnum
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse
import com.bumptech.glide.Glide
import kotlin.random.Random
import resources.ColorIds

class NotificationBuilder(
    private val preferences: PreferencesStore
) {

    /**
     * The explicit package keeps the broadcast inside this app. The intent's action must equal
     * NotificationOpenedReceiver.OPENED_ACTION for the receiver to match it.
     */
    private fun buildPendingIntent(context: Context, response: PushDataResponse): PendingIntent {
        val intent = Intent(NotificationOpenedReceiver.OPENED_ACTION).apply {
            putExtra(NotificationOpenedReceiver.DISPLAY_IN_TRAY_KEY, response.displayInTray)
            putExtra(NotificationOpenedReceiver.NOTIFICATION_LINK_KEY, response.url)
            putExtra(NotificationOpenedReceiver.AF_PUSH_LINK_KEY, response.afPushLink)
            `package` = context.packageName
        }

        // Extras do not count when PendingIntents are matched, so the random request code keeps
        // FLAG_CANCEL_CURRENT from cancelling the intent of an earlier, still visible
        // notification.
        return PendingIntent.getBroadcast(
            context, Random.nextInt(), intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The channel id comes from the sound setting, so a different sound choice posts to a
     * different channel.
     */
    private fun getChannelName(context: Context): String = context.getString(getSoundSetting.notificationChannel)

    /**
     * Reads the "notification_sound" preference again on every access and maps it through
     * NotificationsSoundEnum.parse.
     */
    private val getSoundSetting: NotificationsSoundEnum
        get() {
            val preferredSound = preferences.getString("notification_sound")
            return NotificationsSoundEnum.parse(preferredSound)
        }

    /**
     * Returns null when there is no photoUrl or the download fails. A failure is reported with the
     * URL and never thrown, so the notification still goes out as text.
     */
    private fun loadLargeIcon(context: Context, response: PushDataResponse): Bitmap? {
        return response.photoUrl?.let {
            try {
                // submit(...).get() blocks until the bitmap, scaled to 478 by 256, is loaded, so
                // this has to run off the main thread, as NotificationDispatcher does.
                Glide.with(context)
                    .asBitmap()
                    .load(it)
                    .submit(478, 256)
                    .get()
            } catch (e: Exception) { CrashReporter.logError(it, e);null }
        }
    }

    // Notification defaults: vibrate and lights only for the system sound, everything otherwise
    private fun getSoundPriority(nse: NotificationsSoundEnum): Int {
        return if (nse == NotificationsSoundEnum.SYSTEM) NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS else NotificationCompat.DEFAULT_ALL
    }

    private fun getSoundUri(context: Context, nse: NotificationsSoundEnum): Uri? {
        // Only DOG and CAT get a bundled raw-resource URI. Every other value gives null, so no
        // explicit sound is set.
        return when (nse) {
            NotificationsSoundEnum.DOG, NotificationsSoundEnum.CAT -> Uri.parse("android.resource://${context.packageName}/${nse.notificationSound}")
            else -> null
        }
    }

    private fun buildStyle(response: PushDataResponse, bitmap: Bitmap?): NotificationCompat.Style {
        // For example, a failed image load gives null and the full alert text shown expanded,
        // while a loaded photo replaces it with the picture.
        return if (bitmap == null) {
            NotificationCompat.BigTextStyle().bigText(response.alert)
        } else {
            NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        }
    }

    fun buildNotification(context: Context, pushData: PushDataResponse): Notification {
        // Loaded first because both the large icon and the style choice depend on the same bitmap.
        val largeIcon = loadLargeIcon(context, pushData)
        val nse = getSoundSetting
        // Auto-cancel removes the notification once its content intent fires. The ticker joins
        // title and alert with a colon.
        return NotificationCompat.Builder(context, getChannelName(context))
            .setSmallIcon(AppResources.DrawableIds.notificationIcon)
            .setColor(ContextCompat.getColor(context, ColorIds.accentColor))
            .setContentTitle(pushData.title)
            .setContentText(pushData.alert)
            .setTicker("${pushData.title}: ${pushData.alert}")
            .setSound(getSoundUri(context, nse))
            .setDefaults(getSoundPriority(nse))
            .setLargeIcon(largeIcon)
            .setStyle(buildStyle(pushData, largeIcon))
            .setContentIntent(buildPendingIntent(context, pushData))
            .setAutoCancel(true)
            .build()
    }

}
