/*
 * Robolectric tests that open the pet agenda through its web link in the main host and check what
 * it shows. They cover the customer's deliveries and orders, an order's picture count and resize,
 * the empty state and its button, and the load error when the shop does not answer. Most tests
 * first reshape the hosted backend's deliveries and orders, then open the agenda, so its first
 * load reads the changed data. Loading finishes asynchronously, so every check first waits on the
 * shown texts with waitUntil. A button is found by its visible label and then the nearest ancestor
 * that handles clicks.
 */
package br.com.qualanix.agenda.ui

import android.view.View
import android.widget.TextView
import backend.Order
import backend.OrderItem
import br.com.qualanix.agenda.ui.views.EventsView
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnailImage
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnailSize
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.openWithTheShopDown
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.pet.shown
import br.com.qualanix.qualanix.repet.RepetHubFragment
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pet agenda from the /agenda-pet link after the start and the sign-in. */
@RunWith(RobolectricTestRunner::class)
class AgendaTest {

    /**
     * Builds the link's intent aimed at MainActivity and opens it. Tests that change backend data
     * do so before calling this.
     */
    private fun openAgenda(): MainActivity = open(openLink("https://www.store.example/agenda-pet", MainActivity::class.java))

    @Test
    fun listsTheCustomersDeliveriesAndOrdersAndADeliveryButtonFollowsItsLink() {
        val host = openAgenda()

        // Waits for a delivery's text before checking the greeting, so that check runs only once
        // the agenda has loaded.
        waitUntil { host.window.decorView.shownTexts().contains("Entrega da assinatura") }
        assertTrue(host.window.decorView.shownTexts().contains("Olá, Ana"))
        val events = host.shown<EventsView>().single()
        // The order row lies beyond the first rows, so the list is scrolled to position 2 to bind
        // it and show its text. It is then scrolled back to 0 so the delivery's button is shown
        // again.
        events.scrollToPosition(2)
        waitUntil { host.window.decorView.shownTexts().contains("Pedido R100200300") }
        events.scrollToPosition(0)
        waitUntil { host.window.decorView.shownTexts().contains("Ver assinatura") }
        val label: View = host.shown<TextView>().first { it.text.toString() == "Ver assinatura" }
        // The label may not hold the click listener itself, so its parents are walked until one
        // does. first throws if no ancestor has one.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The tap hands the link to DeepLinkActivity, and the next intent started for that class
        // must carry the subscriptions page as its data.
        assertEquals("https://www.store.example/minha-conta/assinaturas", nextStarted(DeepLinkActivity::class.java).dataString)
    }

    /** An order of six products shows four of their pictures and counts the two others. */
    @Test
    fun anOrderOfSixProductsCountsTheTwoPicturesNotShown() {
        HostedQualaNixApp.backend.data.apply {
            deliveries.clear(); orders.clear()
            // Six items, with AG-4KG appearing twice. The expected "+2" is 6 items minus 4
            // pictures, so the repeated product counts as an item of its own. Counting distinct
            // products would give 5 − 4 = 1.
            orders.add(Order("R100200301", 1, listOf("RCA-3KG", "RCA-15KG", "AG-4KG", "CAP-P", "CAP-G", "AG-4KG").map { OrderItem(it, 1, 10.0) }, 20, "delivered", "2026-11-09T10:00:00Z"))
        }
        val host = openAgenda()

        waitUntil { host.window.decorView.shownTexts().contains("Pedido R100200301") }
        assertTrue(host.window.decorView.shownTexts().contains("+2"))
    }

    /** An order's product picture given a larger size on the shown agenda takes that size. */
    @Test
    fun anOrdersPictureResizedOnTheShownAgendaTakesItsNewSize() {
        HostedQualaNixApp.backend.data.apply {
            deliveries.clear(); orders.clear()
            orders.add(Order("R100200301", 1, listOf(OrderItem("RCA-3KG", 1, 10.0)), 20, "delivered", "2026-11-09T10:00:00Z"))
        }
        val host = openAgenda()
        waitUntil { host.shown<DesignSystemThumbnail>().isNotEmpty() }
        val thumbnail = host.shown<DesignSystemThumbnail>().first()
        // The LARGE size is read in pixels from the host's own resources, so the comparison holds
        // at whatever density the test runs.
        val large = host.resources.getDimensionPixelSize(DesignSystemThumbnailSize.LARGE.imageSize)

        thumbnail.setImageSize(DesignSystemThumbnailSize.LARGE)
        // Polls for up to two seconds until the inner image reaches the new width. single fails if
        // the thumbnail holds no image view, or more than one.
        waitUntil(seconds = 2) { thumbnail.all().filterIsInstance<DesignSystemThumbnailImage>().single().width == large }
    }

    @Test
    fun aCustomerWithNothingComingSeesTheEmptyAgenda() {
        HostedQualaNixApp.backend.data.apply { deliveries.clear(); orders.clear() }
        val host = openAgenda()

        waitUntil { host.window.decorView.shownTexts().contains("Sua agenda está vazia") }
        // The empty state must appear instead of the load error, not beside it; the error test
        // checks the reverse.
        assertFalse(host.window.decorView.shownTexts().contains("Não foi possível carregar a agenda"))
    }

    /** The empty agenda's button opens the Repet hub, where a recurring purchase is set up, in the same host. */
    @Test
    fun theEmptyAgendasButtonOpensTheRepetHub() {
        HostedQualaNixApp.backend.data.apply { deliveries.clear(); orders.clear() }
        val host = openAgenda()
        waitUntil { host.window.decorView.shownTexts().contains("Programar compra") }

        val label: View = host.shown<TextView>().first { it.text.toString() == "Programar compra" }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The hub must arrive as a fragment in this same host, and the host must not be finishing.
        waitUntil { host.supportFragmentManager.fragments.any { it is RepetHubFragment } }
        assertFalse(host.isFinishing)
    }

    @Test
    fun theAgendaShowsItsErrorWhenTheShopDoesNotAnswer() {
        // The agenda must show its load error rather than the empty state, so an unanswered load
        // is never taken for an empty agenda.
        val host = openWithTheShopDown("https://www.store.example/agenda-pet")

        waitUntil { host.window.decorView.shownTexts().contains("Não foi possível carregar a agenda") }
        assertFalse(host.window.decorView.shownTexts().contains("Sua agenda está vazia"))
    }
}
