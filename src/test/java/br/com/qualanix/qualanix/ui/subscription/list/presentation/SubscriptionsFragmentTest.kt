/*
 * Robolectric tests of the legacy subscriptions dashboard under the Repet tab. The customer is
 * made a non-subscriber before the legacy MainActivity is built, and the session is awaited until
 * it turns off the subscription home. Then the hub is opened on a MainActivity, and its container
 * fragment is the dashboard. Signed out, the dashboard asks for sign-in first and offers a
 * subscription once it is resumed with a session.
 */
package br.com.qualanix.qualanix.ui.subscription.list.presentation

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.repet.legacy.openTheRepetTab
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class SubscriptionsFragmentTest {

    @Test
    fun aSubscriberWithNoActivePlanSeesTheLegacyDashboardsListInTheRepetTab() {
        // The app is started before signIn; the backend change follows, and the legacy activity is
        // built only after both.
        startApp()
        signIn()
        HostedQualaNixApp.backend.data.customers.single().subscriber = false
        Robolectric.buildActivity(LegacyMainActivity::class.java).setup()
        val session = GlobalContext.get().get<UserSessionManager>()
        waitUntil { !session.isSubscriptionHomeEnabled() }

        val hub = openTheRepetTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // The hub's container fragment must be a SubscriptionsFragment; the cast fails otherwise.
        val list = hub.childFragmentManager.findFragmentById(R.id.container) as SubscriptionsFragment
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows are awaited, one per subscription from the backend.
        waitUntil { rows.isShown && rows.childCount == 2 }
        val row = rows.getChildAt(0)
        assertEquals("Assinatura a cada 30 dias", row.findViewById<TextView>(R.id.footerText).text.toString())
        // Its next delivery's date, and the days to it.
        assertEquals("Entrega: 28/12/2026", row.findViewById<TextView>(R.id.priceText).text.toString())
        // The days between today and the delivery date decide the title. A positive count is shown
        // as a plain number (for example 10 days gives "10"); otherwise the title reads "Envio
        // hoje".
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2026-12-28"))
        assertEquals(if (days > 0) "$days" else "Envio hoje", row.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun aLegacyDashboardRowShowsItsOrderDateAboveItsDelivery() {
        startApp()
        signIn()
        HostedQualaNixApp.backend.data.customers.single().subscriber = false
        Robolectric.buildActivity(LegacyMainActivity::class.java).setup()
        waitUntil { !GlobalContext.get().get<UserSessionManager>().isSubscriptionHomeEnabled() }

        val hub = openTheRepetTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val rows = hub.childFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.isShown && rows.childCount == 2 }
        // The stand-in sends no next_order_date.
        assertEquals("Pedido: Sem data", rows.getChildAt(0).findViewById<TextView>(R.id.detailText).text.toString())
    }

    @Test
    fun theLegacyDashboardAsksTheSignedOutToSignInAndOffersTheSubscriptionWhenNoneIsActive() {
        // No signIn here, so the dashboard opens signed out; the single subscription is also
        // cancelled.
        startApp()
        HostedQualaNixApp.backend.data.customers.single().subscriber = false
        HostedQualaNixApp.backend.data.subscriptions.single().state = "cancelled"
        val host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup()
        // The tab is selected on the legacy activity directly, and idle runs the fragment
        // transaction before the dashboard is looked up.
        host.get().onTabSelected(NavigationTab.SUBSCRIPTIONS)
        shadowOf(Looper.getMainLooper()).idle()
        val dashboard = host.get().supportFragmentManager.fragments.filterIsInstance<SubscriptionsFragment>().single()
        val login = dashboard.requireView().findViewById<View>(R.id.esvErrorLogin)
        assertTrue(login.isShown)
        // The sign-in block holds exactly one Button, and its click must start SsoLoginActivity.
        login.all().filterIsInstance<Button>().single().performClick()
        nextStarted(SsoLoginActivity::class.java)

        signIn()
        // Pausing and resuming the same activity makes the dashboard load again with the new
        // session.
        host.pause().resume()
        waitUntil { dashboard.requireView().shownTexts().containsAll(listOf("Como assinar", "Defina a frequência")) }
        // With a session, the sign-in block hides and the subscription offer's texts show.
        assertFalse(login.isShown)
    }
}
