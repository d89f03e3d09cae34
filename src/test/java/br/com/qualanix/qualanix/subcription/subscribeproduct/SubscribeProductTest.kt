/*
 * Covers subscribing through the native screens. SubscribeProductActivity is built directly from
 * newIntent with a product code, and DeliverySimulationActivity from the intent that screen
 * records. Each outcome is checked in the hosted backend's data. The code decides the path: one
 * already in the subscription leads to the product detail, an unknown one to an error dialog, and
 * RCA-3KG to the offer. The first test instead reaches the simulation from the detail screen of an
 * already subscribed product.
 */
package br.com.qualanix.qualanix.subcription.subscribeproduct

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.subcription.SubscriptionConfirmationActivity
import br.com.qualanix.qualanix.subcription.delivery.simulation.DeliverySimulationActivity
import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscriptionProductDetailActivity
import br.com.qualanix.qualanix.subcription.openTheSubscribedProductOfTheFirstNextDelivery
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The native subscribe flow: a product's offer, the simulated deliveries, the subscription created or changed. */
@RunWith(RobolectricTestRunner::class)
class SubscribeProductTest {

    /**
     * Read on each access, so every check sees the backend data as it is at that moment.
     */
    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun aSubscribedProductsFrequencyIsChangedThroughTheSimulationFromTheSubscriptionsTab() {
        val product = openTheSubscribedProductOfTheFirstNextDelivery()

        product.findViewById<View>(R.id.iv_simulate).performClick()
        val request = shadowOf(product).nextStartedActivityForResult.intent
        val simulation = Robolectric.buildActivity(DeliverySimulationActivity::class.java, request).setup().get()
        val deliveries = simulation.findViewById<RecyclerView>(R.id.rvSimulation)
        // Three simulated deliveries are expected both before and after the frequency change.
        waitUntil { deliveries.isShown && deliveries.childCount == 3 }
        val frequency = simulation.findViewById<AutoCompleteTextView>(R.id.actvFrequency)
        assertEquals("A cada 30 dias", frequency.text.toString())

        // Calls the dropdown's listener with position 2. The saved period is then expected to be
        // 45 days, so here position 2 stands for 45 after starting at 30.
        frequency.onItemClickListener.onItemClick(null, null, 2, 0)
        waitUntil { deliveries.isShown && deliveries.childCount == 3 }
        simulation.findViewById<View>(R.id.btnSave).performClick()
        // Saving must finish the simulation with RESULT_OK, with the new period already in the
        // backend.
        waitUntil { simulation.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(simulation).resultCode)
        assertEquals(45, data.subscriptions.single().periodDays)
    }

    /** Nothing in the app starts this screen with a product (see the README); it opens as ReactivateSubscriptionActivity would. */
    @Test
    fun aProductsOfferIsSimulatedAndSubscribedJoiningTheCustomersDeliveries() {
        signIn()
        val offer = Robolectric.buildActivity(SubscribeProductActivity::class.java,
            SubscribeProductActivity.newIntent("RCA-3KG", RuntimeEnvironment.getApplication())).setup().get()
        val content = offer.findViewById<View>(android.R.id.content)
        // The offer is read only once the product name is among the content's shown texts.
        waitUntil { "Ração Cães Adultos 3 kg" in content.shownTexts() }
        offer.findViewById<View>(R.id.ivButtonMore).performClick()
        // One plus tap makes the quantity 2, the quantity later expected in the subscription item
        // and in every delivery.
        assertEquals("2", offer.findViewById<TextView>(R.id.tvQuantity).text.toString())

        offer.findViewById<View>(R.id.simulate_delivery_btn).performClick()
        val simulation = Robolectric.buildActivity(DeliverySimulationActivity::class.java,
            shadowOf(offer).nextStartedActivityForResult.intent).setup().get()
        val deliveries = simulation.findViewById<RecyclerView>(R.id.rvSimulation)
        waitUntil { deliveries.isShown && deliveries.childCount == 3 }
        // Two units at the subscriber price 80,91 give 161,82 on the first row; the row's texts
        // form the failure message.
        assertTrue(deliveries.getChildAt(0).shownTexts().toString(), "R$ 161,82" in deliveries.getChildAt(0).shownTexts())

        simulation.findViewById<View>(R.id.btnCreateSubscription).performClick()
        // Creating the subscription must start the confirmation screen for a result before the
        // backend is checked.
        waitUntil { shadowOf(simulation).peekNextStartedActivityForResult() != null }
        assertEquals(SubscriptionConfirmationActivity::class.java.name,
            shadowOf(simulation).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(2, data.subscriptions.single().items.single { it.sku == "RCA-3KG" }.quantity)
        // all is true when there are no deliveries, so this check only has force because the
        // seeded data holds deliveries.
        assertTrue(data.deliveries.all { delivery -> delivery.consumables.any { it.sku == "RCA-3KG" && it.quantity == 2 } })
    }

    @Test
    fun theOffersPlusButtonShowsThePricesOfTheNewQuantity() {
        signIn()
        val offer = Robolectric.buildActivity(SubscribeProductActivity::class.java,
            SubscribeProductActivity.newIntent("RCA-3KG", RuntimeEnvironment.getApplication())).setup().get()
        waitUntil { "Ração Cães Adultos 3 kg" in offer.findViewById<View>(android.R.id.content).shownTexts() }
        offer.findViewById<View>(R.id.ivButtonMore).performClick()
        // Two of R$ 89,90, and two of its subscriber price R$ 80,91, in the device's number format.
        assertEquals("R$ " + "%.2f".format(179.80), offer.findViewById<TextView>(R.id.tv_subs_product_old_value).text.toString())
        assertEquals("R$ " + "%.2f".format(161.82), offer.findViewById<TextView>(R.id.tv_subs_product_value).text.toString())
    }

    @Test
    fun aProductTheSubscriptionHoldsOpensItsContractAndAnUnknownOneShowsTheError() {
        signIn()
        val held = Robolectric.buildActivity(SubscribeProductActivity::class.java,
            SubscribeProductActivity.newIntent("AG-4KG", RuntimeEnvironment.getApplication())).setup().get()
        // The held code's offer must finish and start the product detail through a plain start,
        // not one for a result.
        waitUntil { held.isFinishing }
        assertEquals(SubscriptionProductDetailActivity::class.java.name, shadowOf(held).nextStartedActivity.component!!.className)

        val unknown = Robolectric.buildActivity(SubscribeProductActivity::class.java,
            SubscribeProductActivity.newIntent("NOPE", RuntimeEnvironment.getApplication())).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The unknown code must end in a showing dialog whose texts include the app's generic
        // error string.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).shownTexts()
            .contains(unknown.getString(R.string.lbl_error_message)))
    }
}
