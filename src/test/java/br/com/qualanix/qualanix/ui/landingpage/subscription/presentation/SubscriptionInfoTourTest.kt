/*
 * Robolectric tests of the subscription info tour. The first test makes the hosted backend's only
 * customer a non-subscriber with no subscriptions, then goes through the Repet tab to the page's
 * "Como funciona" button and into the tour screen. The second test builds the tour activity
 * straight from a two-item model, then presses Back and Next in quick succession.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.repet.legacy.openTheRepetTab
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoTourItemsViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoViewModel
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A subscriber with no subscription sees the subscription's page in the Repet tab, and its tour. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionInfoTourTest {

    @Test
    fun theEmptySubscriptionsListShowsTheSubscriptionPageWhoseButtonOpensTheTour() {
        signIn()
        // Both backend changes come before the main activity is built, so the session it sets up
        // reads a customer with no subscriptions.
        HostedQualaNixApp.backend.data.customers.single().subscriber = false
        HostedQualaNixApp.backend.data.subscriptions.clear()
        Robolectric.buildActivity(LegacyMainActivity::class.java).setup()
        val session = GlobalContext.get().get<UserSessionManager>()
        // The Repet tab is opened only once the session reports the subscription home as disabled,
        // so the hub is built with that state settled.
        waitUntil { !session.isSubscriptionHomeEnabled() }

        val hub = openTheRepetTab()
        val list = hub.childFragmentManager.findFragmentById(R.id.container)!!.requireView()
        lateinit var button: TextView
        // The lambda stores the matching view in the lateinit as a side effect. It returns true
        // only once a shown "Como funciona" text exists, so button is always set before the click.
        waitUntil { list.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Como funciona" }?.also { button = it } != null }
        button.performClick()

        // The click must have started the tour activity; that started intent is taken and the
        // activity opened from it.
        val tour = open<SubscriptionInfoTourActivity>(nextStarted(SubscriptionInfoTourActivity::class.java))
        // Runs the main looper's pending tasks so the tour's first page is laid out before its
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The shown texts are the assertion's message, so a failure prints what the screen held.
        assertTrue(tour.window.decorView.shownTexts().toString(), "Escolha os produtos" in tour.window.decorView.shownTexts())
    }

    @Test
    fun turningTheTourBackAndForthQuicklyKeepsItsBackButton() {
        // One builder serves both items; each withTitle sets the title just before its build.
        val item = SubscriptionInfoTourItemsViewModel.Builder()
        val model = SubscriptionInfoViewModel.SubscriptionInfoViewModelBuilder()
            .setTourItems(listOf(item.withTitle("Escolha os produtos").build(), item.withTitle("Receba em casa").build())).build()
        val intent = SubscriptionInfoTourActivity.createIntent(RuntimeEnvironment.getApplication(), model)
        val tour = Robolectric.buildActivity(SubscriptionInfoTourActivity::class.java, intent).setup().get()
        // Back and Next are the first two AppCompatButtons in view-tree order, destructured in
        // that order.
        val (back, next) = tour.window.decorView.all().filterIsInstance<AppCompatButton>().take(2).toList()
        next.performClick()
        // One second of looper clock lets the page change's animations finish, so Back is showing
        // on the second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Back, and Next again before Back's fade-out ends.
        back.performClick()
        next.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Back must end visible and fully opaque. A fade-out left over from the Back click must
        // not hide it once Next has moved the tour forward again.
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(1f, back.alpha)
    }
}
