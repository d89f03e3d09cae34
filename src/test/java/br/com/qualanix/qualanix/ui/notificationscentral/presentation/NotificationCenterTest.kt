/*
 * Robolectric tests of the notification center, driven through store links opened in MainActivity
 * or in FlutterLegacyFragmentActivity. They cover listing, opening and archiving notifications,
 * the archived filter, a promotion push reaching the promotions tray, and the preference switches
 * with one failed save. Screens are found with shown, which waits for a visible fragment of the
 * asked type. Rows are read with titles and switches, which filter the texts and views that the
 * assertions compare.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation

import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.openLink
import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.notification.NotificationFirebaseMessagingService
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.AccountSteps
import br.com.qualanix.qualanix.HostedQualaNixApp
import backend.PaymentRoutes
import br.com.qualanix.qualanix.shownTexts
import org.robolectric.shadows.ShadowDialog
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.preferences.NotificationPreferencesFragment
import br.com.qualanix.qualanix.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    @Test
    fun notificationsAreListedFromTheBackendOpenedAndArchived() {
        // The notifications path of the account link is opened inside MainActivity, with the
        // default sign-in.
        val host = open<FragmentActivity>(openLink("https://www.store.example/minha-conta/notificacoes", MainActivity::class.java))
        val screen = host.shown<NotificationsFragment>()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvNotifications)
        waitUntil { list.isShown }
        // containsAll is used because titles keeps any text holding "Frete", so the list may show
        // more than these two.
        waitUntil { list.titles().containsAll(listOf("Ração com desconto", "Pedido entregue")) }

        // The newest first: its link opens through the deep-link screen.
        list.getChildAt(0).findViewById<TextView>(R.id.detail_page_text_view4).performClick()
        // The link is accepted either as the intent's data or as its "url" extra.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://www.store.example/racao-caes-adultos", link.dataString ?: link.extras?.getString("url"))

        // The row's second button archives it: the row leaves the list, leaving only the other
        // notification.
        list.getChildAt(0).findViewById<TextView>(R.id.detail_page_second_button).performClick()
        waitUntil { list.titles() == listOf("Pedido entregue") }
        // The menu callback is called directly with a RoboMenuItem carrying the archived filter's
        // id, so the list now shows only the archived notification.
        screen.onMenuItemClick(RoboMenuItem(R.id.action_notifications_archived))
        waitUntil { list.titles() == listOf("Ração com desconto") }
    }

    @Test
    fun aReadNotificationKeepsItsFirstButtonWhenItTakesTheRowOfAnArchivedUnreadOne() {
        val link = openLink("https://www.store.example/minha-conta/notificacoes", MainActivity::class.java)
        // The same link is opened twice. The second screen is a new one that reloads the list, so
        // it sees the read state saved by the first.
        val first = open<FragmentActivity>(link).shown<NotificationsFragment>().requireView().findViewById<RecyclerView>(R.id.rvNotifications)
        waitUntil { first.isShown && first.titles().size == 2 }
        // Opening the older one's link marks it read.
        first.getChildAt(1).findViewById<TextView>(R.id.detail_page_text_view4).performClick()
        val list = open<FragmentActivity>(link).shown<NotificationsFragment>().requireView().findViewById<RecyclerView>(R.id.rvNotifications)
        waitUntil { list.isShown && list.titles().size == 2 }
        // Row 1 is the older notification, now read, and it shows its first button.
        assertTrue(list.getChildAt(1).findViewById<View>(R.id.detail_page_first_button).isShown)

        // Archiving row 0, the unread one, moves the read notification into row 0. The recycled
        // row must still show the read one's first button.
        list.getChildAt(0).findViewById<View>(R.id.detail_page_second_button).performClick()
        waitUntil { list.titles() == listOf("Pedido entregue") }
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.detail_page_first_button).isShown)
    }

    @Test
    fun aPromotionPushIsListedInThePromotionsTray() {
        // The push carries its payload as a JSON string in the "message" data field, with
        // display_in_tray set.
        val message = """{"id":"p1","title":"Frete grátis","alert":"Só hoje","url":"https://www.store.example/promocoes","display_in_tray":true}"""
        // The push is delivered before the tray is opened, so the tray's first load already holds
        // it.
        receive(message)
        val host = open<FragmentActivity>(openLink("https://www.store.example/push-promocoes", MainActivity::class.java, signIn = false))
        val list = host.shown<PromotionsFragment>().requireView().findViewById<RecyclerView>(R.id.rvNotifications)
        // Exactly one row is expected, the pushed promotion.
        waitUntil { list.isShown && list.childCount == 1 }
        assertTrue(list.titles().single().contains("Frete grátis"))
    }

    @Test
    fun notificationPreferencesAreShownAndASwitchIsSavedOnceTheFailedSaveIsRetried() {
        val link = openLink("https://www.store.example/minha-conta/configuracoes", MainActivity::class.java)
        val screen = open<FragmentActivity>(link).shown<NotificationPreferencesFragment>().requireView()
        waitUntil { screen.switches().size == 4 }
        // The first switches are kept so that a re-render can later be told apart by view
        // identity.
        val before = screen.switches()
        // On first load, only the fourth switch is off.
        assertEquals(listOf(true, true, true, false), before.map { it.isChecked })
        // One outage is set on the backend's PaymentRoutes just before the click, so that click's
        // save is the one that meets it.
        HostedQualaNixApp.backend.areas.filterIsInstance<PaymentRoutes>().single().preferenceOutages = 1
        before[3].performClick()
        // The save fails: the error dialog's retry sends the switch again.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AccountSteps.confirmDialog()
        // The answer re-renders the list with the saved state, and a later visit reads it too.
        waitUntil { screen.switches().let { it.size == 4 && it[3] !== before[3] && it[3].isChecked } }
        val again = open<FragmentActivity>(link).shown<NotificationPreferencesFragment>().requireView()
        // A fresh screen reloads the preferences, so all four on shows the change was stored.
        waitUntil { again.switches().map { it.isChecked } == listOf(true, true, true, true) }
    }

    @Test
    fun underTheFlutterHomeTheNotificationsTheirPreferencesAndPromotionsOpenInLegacyScreens() {
        // With HOME_FLAG on, the same notifications link is opened in
        // FlutterLegacyFragmentActivity instead of MainActivity.
        val legacy = openLink("https://www.store.example/minha-conta/notificacoes", FlutterLegacyFragmentActivity::class.java,
            remoteConfig = mapOf(RemoteConfigValues.HOME_FLAG to true))
        val screen = open<FragmentActivity>(legacy).shown<NotificationsFragment>().requireView()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotifications)
        waitUntil { list.isShown && list.titles().size == 2 }

        // The preferences action is run through the app bar's menu, and it starts another
        // FlutterLegacyFragmentActivity.
        screen.findViewById<QualaNixMainAppBar>(R.id.appBar).menu.performIdentifierAction(R.id.action_notifications_preferences, 0)
        val preferences = open<FragmentActivity>(nextStarted(FlutterLegacyFragmentActivity::class.java)).shown<NotificationPreferencesFragment>()
        waitUntil { preferences.requireView().switches().size == 4 }

        // The id differs from the other test's push, so it is a separate notification.
        val message = """{"id":"p2","title":"Frete grátis","alert":"Só hoje","url":"https://www.store.example/promocoes","display_in_tray":true}"""
        receive(message)
        val promotions = open<FragmentActivity>(openLink("https://www.store.example/push-promocoes", FlutterLegacyFragmentActivity::class.java, signIn = false))
        val trays = promotions.shown<PromotionsFragment>().requireView().findViewById<RecyclerView>(R.id.rvNotifications)
        // singleOrNull expects exactly one tray row, and that row holds the promotion's title.
        waitUntil { trays.isShown && trays.titles().singleOrNull()?.contains("Frete grátis") == true }
    }

    /** Delivers a push and waits until its dispatch thread has posted it, so that no dispatch outlives the test. */
    private fun receive(message: String) {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted so the service can post the notification that the
        // wait below looks for.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(NotificationFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("shop").addData("message", message).build())
        // Waits until the notification manager holds at least one notification, which marks the
        // dispatch as finished.
        waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T {
        var found: T? = null
        // The lambda captures found as a side effect, so found holds the first visible fragment of
        // type T once the wait ends.
        waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible }; found != null }
        return found!!
    }

    /**
     * Gathers the shown texts of the laid-out rows only, drops blank ones, and keeps known titles
     * and any text holding "Frete". For example, a row showing a title and its date yields just
     * the title.
     */
    private fun RecyclerView.titles(): List<String> = (0 until childCount).flatMap { i -> getChildAt(i).shownTexts() }
        .filter { it.isNotBlank() }.let { texts -> texts.filter { t -> t in TITLES || t.contains("Frete") } }

    /**
     * Every CompoundButton under the view, in view-tree order, so index 3 is always the fourth
     * switch.
     */
    private fun android.view.View.switches(): List<CompoundButton> = all().filterIsInstance<CompoundButton>().toList()

    private companion object {
        // The titles that the backend's notifications carry, used as titles' filter.
        val TITLES = setOf("Ração com desconto", "Pedido entregue")
    }
}
