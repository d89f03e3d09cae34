/*
 * A Robolectric test of the order detail screen, opened by intent for the signed-in customer's
 * only order after it is marked shipped. The test checks the one shipment row and its tracking
 * intent. It then checks that "order again" fills the cart, read through CartStorage from Koin,
 * and closes the screen.
 */
package br.com.qualanix.qualanix.ui.orders.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.ui.orders.detail.presentation.OrdersDetailActivity
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.RoutesActivity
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

@RunWith(RobolectricTestRunner::class)
class OrdersDetailTest {

    /**
     * The application's shadow, used to read the intents the screen starts.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun theOrderShowsItsDetailsWhoseShipmentOpensTheTrackingAndOrderAgainRefillsTheCart() {
        signIn()
        HostedQualaNixApp.backend.data.orders.single().state = "shipped"
        // as the legacy link router and order list open it
        val started = OrdersDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "R100200300")
        val details = Robolectric.buildActivity(OrdersDetailActivity::class.java, started).setup().get()

        val shipments = details.findViewById<ViewGroup>(R.id.qualanix_container_shipments)
        // Waits for the shipment list to load, expecting exactly one row.
        waitUntil { shipments.childCount == 1 }
        assertEquals("2x Ração Cães Adultos 3 kg", shipments.findViewById<TextView>(R.id.order_detail_shipment_items).text)
        shipments.findViewById<View>(R.id.order_detail_shipment_track).performClick()
        val tracking = app.nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, tracking.component!!.className)
        // The tracking intent carries the order number with "-1" as its deliveryNumber.
        assertEquals("R100200300-1", tracking.getStringExtra("deliveryNumber"))

        details.findViewById<View>(R.id.qualanix_container_button_order_again).performClick()
        val storage = GlobalContext.get().get<CartStorage>()
        // The cart ends with two units, the quantity of the order's single line.
        waitUntil { storage.cartTotalQuantity == 2 }
        // Two units at R$ 89,90 each give the shown total of R$ 179,80.
        assertEquals("R$ 179,80", storage.displayTotal)
        // The detail screen finishes itself after the reorder.
        assertTrue(details.isFinishing)
    }
}
