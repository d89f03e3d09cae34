/*
 * Drives the push-message service, the notification it posts, and what a tap or an opened
 * broadcast starts, all under Robolectric. Each test checks what is left behind: the posted
 * notification, the row stored through the PushDataDao resolved from Koin, and the activities or
 * fragment that open. A push in the app's own format carries its fields as one JSON string under
 * the "message" key (see push). The second test instead sends flat short keys with an "_ab"
 * marker. The first two tests grant the notification permission before building the service,
 * because posting is asserted. The last test sends the opened broadcast straight to an activity
 * that is already set up.
 */
package br.com.qualanix.qualanix.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.refactor.data.dao.PushDataDao
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.PromotionsFragment
import br.com.qualanix.qualanix.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the system NotificationManager, whose allNotifications lists what the code
     * under test posted; it is read anew on each access, like app.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun pushIsStoredShownAndItsTapOpensItsLink() {
        // Sets the Flutter home flag off before the service runs; the tap is then expected to
        // start MainActivity alongside the deep-link handler.
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false))
        // POST_NOTIFICATIONS is a runtime permission from Android 13 on, so the shadow application
        // is given it before anything is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // create() runs the service's onCreate; onMessageReceived is then called directly, as the
        // messaging library would call it on delivery.
        val service = Robolectric.buildService(NotificationFirebaseMessagingService::class.java).create().get()

        // display_in_tray is true, so a tray notification is expected; the url is the link that
        // the tap must forward to DeepLinkActivity.
        service.onMessageReceived(push("""{"id":"p1","title":"Ração em oferta","alert":"Só hoje","url":"https://www.shop.example/carrinho","display_in_tray":true}"""))
        // Polls instead of asserting at once, so posting may finish after onMessageReceived
        // returns.
        waitUntil { notifications.allNotifications.isNotEmpty() }

        // single() also fails if the message posted more than one notification.
        val shown = notifications.allNotifications.single()
        // "android.title" is the key behind Notification.EXTRA_TITLE, so the JSON title became the
        // notification's title.
        assertEquals("Ração em oferta", shown.extras.getString("android.title"))
        // The stored alert shows the push was saved as well as shown; single() requires exactly
        // one stored row.
        assertEquals("Só hoje", GlobalContext.get().get<PushDataDao>().getAll().single().alert)

        // Fires the notification's PendingIntent as a tap would; idling the main looper then runs
        // what it started.
        shown.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns null once the queue is drained, which ends the sequence;
        // keying by class name lets a later duplicate replace an earlier one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.associateBy { it.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, DeepLinkActivity::class.java.name), started.keys)
        // The link reaches DeepLinkActivity as the intent's data URI.
        assertEquals("https://www.shop.example/carrinho", started.getValue(DeepLinkActivity::class.java.name).dataString)
    }

    @Test
    fun brazePushIsStoredAndLeftToBrazeToShow() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(NotificationFirebaseMessagingService::class.java).create().get()

        // No JSON here: t, a and uri carry the title, alert and link, as the assertions below read
        // them, beside the "_ab" marker.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .setData(mapOf("_ab" to "true", "t" to "Frete grátis", "a" to "Até domingo", "uri" to "https://www.shop.example/carrinho")).build())
        waitUntil { notifications.allNotifications.isNotEmpty() }

        val shown = notifications.allNotifications.single()
        assertEquals("Frete grátis", shown.extras.getString("android.title"))
        // Braze's own channel: the app built no notification of its own
        assertEquals("com_appboy_default_notification_channel", shown.channelId)
        // Stored all the same, with "a" as its alert; single() again requires exactly one row.
        assertEquals("Até domingo", GlobalContext.get().get<PushDataDao>().getAll().single().alert)
    }

    @Test
    fun trayPushWithoutLinkOpensThePromotions() {
        RemoteConfigValues.set(mapOf(RemoteConfigValues.HOME_FLAG to false))
        // setup() takes MainActivity through create, start and resume before the broadcast is
        // sent.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The broadcast is scoped to the app's package and carries only the tray flag and no url.
        app.sendBroadcast(Intent(NotificationOpenedReceiver.OPENED_ACTION).setPackage(app.packageName)
            .putExtra(NotificationOpenedReceiver.DISPLAY_IN_TRAY_KEY, true))
        // Idling delivers the broadcast and runs the fragment work it triggers.
        shadowOf(Looper.getMainLooper()).idle()

        // The promotions fragment among the home's fragments is the evidence that a tap with no
        // link opened it.
        assertTrue(home.supportFragmentManager.fragments.any { it is PromotionsFragment })
    }

    /**
     * Wraps a JSON string under the single data key "message", the shape of the first test's push.
     */
    private fun push(message: String) = RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("message" to message)).build()
}
