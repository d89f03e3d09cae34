/*
 * Exercises the close-order-now screen reached from two hosts: the legacy subscriptions tab and
 * the Repet home's openRepetPlaceOrder call. The first test waits for the product suggestions and
 * checks the price summary. It then adds a suggested product, declines a gift, places the order
 * and keeps the next delivery in the adjustment screen. The second test places the order at once
 * and chooses rescheduling in the adjustment screen. It then feeds that screen's result back into
 * the close screen to check that the close screen finishes with RESULT_OK. Both assert on the
 * shared backend data.
 */
package br.com.qualanix.qualanix.repet.legacy.close_now

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.CatalogSteps.openDialog
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.repet.legacy.callFromTheRepetHomeForTheDelivery
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionDialog
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.delivery.adjustment.DeliveryAdjustmentActivity
import br.com.qualanix.qualanix.subcription.openTheSubscriptionsTab
import br.com.qualanix.qualanix.waitUntil
import gifts.ui.GiftSelectFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloseOrderNowTest {

    @Test
    fun theHomesCloseOrderNowPlacesTheOrderWithASuggestedProduct() {
        val close = closeOrderNow()
        // The dialog is found among the activity's fragments; a list with more than zero children
        // means the suggestions are bound, and a missing view or list counts as zero.
        waitUntil { close.supportFragmentManager.fragments.any { it is ProductSuggestionDialog && it.view?.findViewById<RecyclerView>(R.id.rvProductSuggestion)?.childCount ?: 0 > 0 } }
        // The summary: the products' subtotal, then the total with credits.
        val resume = close.findViewById<View>(R.id.rvValure)
        // The subtotal of R$ 29,90 and the total of R$ 26,91 differ by R$ 2,99, which is what the
        // credits take off.
        assertEquals("R$ 29,90", resume.findViewById<TextView>(R.id.textGridTwelfthText).text.toString())
        assertEquals("R$ 26,91", resume.findViewById<TextView>(R.id.textGridThirteenthText).text.toString())
        val suggestions = close.supportFragmentManager.fragments.filterIsInstance<ProductSuggestionDialog>().single().requireView()
        // Tapping the first row's image selects that suggestion before the dialog is confirmed.
        suggestions.findViewById<RecyclerView>(R.id.rvProductSuggestion).getChildAt(0).findViewById<View>(R.id.rowImageOne).performClick()
        suggestions.findViewById<View>(R.id.btnConfirm).performClick()
        val delivery = HostedQualaNixApp.backend.data.deliveries.first()
        // Two consumables, the delivery's product plus the suggestion, together with the button
        // showing again, mark that the addition is saved and the screen redrawn.
        waitUntil { delivery.consumables.size == 2 && close.findViewById<View>(R.id.pbRepet).isShown }
        // No gift taken: the gift card's sheet, its no-gift row.
        close.findViewById<View>(R.id.cvGift).performClick()
        // The cast fails the test if the dialog that opens is not the gift selection.
        val gifts = (close.openDialog() as GiftSelectFragment).requireView()
        // The radio button exists only once the gift list loads, so it is awaited before the tap.
        waitUntil { gifts.findViewById<View>(R.id.radio_card_button) != null }
        gifts.findViewById<View>(R.id.radio_card_button).performClick()
        gifts.findViewById<View>(R.id.actionButton).performClick()

        // Places the order; a queued start-for-result means the close has answered, so the backend
        // is checked after it.
        close.findViewById<View>(R.id.pbRepet).performClick()
        waitUntil { shadowOf(close).peekNextStartedActivityForResult() != null }
        assertEquals("processing", delivery.state)
        // The last order lists both SKUs in order: the delivery's product, then the added
        // suggestion.
        assertEquals(listOf("AG-4KG", "RCA-3KG"), HostedQualaNixApp.backend.data.orders.last().items.map { it.sku })
        // The adjustment screen is built from the intent that the close screen started for a
        // result.
        val adjustment = Robolectric.buildActivity(DeliveryAdjustmentActivity::class.java, shadowOf(close).nextStartedActivityForResult.intent).setup().get()
        adjustment.findViewById<View>(R.id.rbKeepDelivery).performClick()
        adjustment.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(true, adjustment.isFinishing)
        assertEquals("2027-01-27", HostedQualaNixApp.backend.data.deliveries[1].date)
    }

    @Test
    fun afterClosingNowTheFollowingDeliveriesAreRescheduledFromToday() {
        val close = closeOrderNowFromTheRepetHome()
        val button = close.findViewById<View>(R.id.pbRepet)
        // the button shows before the delivery loads (the layout's default); the delivery's products show with it
        waitUntil { button.isShown && close.findViewById<RecyclerView>(R.id.rvProduct).adapter != null }
        button.performClick()
        // The close answers off the main thread; the host's permission request is queued already.
        waitUntil { shadowOf(close).peekNextStartedActivityForResult()?.intent?.component != null }
        val request = shadowOf(close).nextStartedActivityForResult.intent
        assertEquals(DeliveryAdjustmentActivity::class.java.name, request.component!!.className)

        val adjustment = Robolectric.buildActivity(DeliveryAdjustmentActivity::class.java, request).setup().get()
        adjustment.findViewById<View>(R.id.rbReschedule).performClick()
        adjustment.findViewById<View>(R.id.btnContinue).performClick()
        waitUntil { adjustment.isFinishing }
        // The adjustment screen is expected to finish with the literal code 300, which is then
        // handed unchanged to the close screen.
        assertEquals(300, shadowOf(adjustment).resultCode)
        // The expected date is computed at run time as thirty days after today; a run on the first
        // day of a 31-day month expects that month's 31st.
        assertEquals(LocalDate.now().plusDays(30).toString(), HostedQualaNixApp.backend.data.deliveries[1].date)

        // receiveResult replays code 300 with no data intent into the close screen, and this makes
        // it finish with RESULT_OK.
        shadowOf(close).receiveResult(request, 300, null)
        assertEquals(true, close.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(close).resultCode)
    }

    /** The legacy host's subscriptions tab, its close-order-now button tapped. */
    private fun closeOrderNow(): CloseOrderNowActivity {
        // The app is started and signed in before the tab opens, so its home loads the signed-in
        // user's deliveries.
        startApp()
        signIn()
        val home = openTheSubscriptionsTab()
        val closeNow = home.requireView().findViewById<View>(R.id.dsButtonCloseOrderNow)
        // The button shows only after the home loads, so it is awaited before the click.
        waitUntil { closeNow.isShown }
        closeNow.performClick()
        // The close screen is built from the intent that the tab's activity started for a result.
        return Robolectric.buildActivity(CloseOrderNowActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivityForResult.intent).setup().get()
    }

    /** The Repet tab of the host that the app's start opens: Dart's openRepetPlaceOrder for the next delivery. */
    private fun closeOrderNowFromTheRepetHome(): CloseOrderNowActivity {
        // deliveryId goes as the string "50", as the channel call carries it.
        val host = callFromTheRepetHomeForTheDelivery("openRepetPlaceOrder", "50")
        return Robolectric.buildActivity(CloseOrderNowActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
    }
}
