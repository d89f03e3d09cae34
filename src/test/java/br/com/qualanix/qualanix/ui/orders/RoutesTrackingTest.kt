/*
 * A Robolectric test of the courier tracking screen. The first order in the hosted backend is
 * marked shipped, and the screen is opened for its first delivery. The test then steps the main
 * looper with pollUntil while the screen polls: first an arrival estimate, then a shorter one,
 * then delivered. At delivery, the subtitle falls back to the address and the backend's order
 * state has changed too.
 */
package br.com.qualanix.qualanix.ui.orders

import android.os.Looper
import android.view.View
import android.widget.TextView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.RoutesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RoutesTrackingTest {

    @Test
    fun trackingShowsTheStandInStatusAndPollsAsTheCourierMovesUntilDelivered() {
        val order = HostedQualaNixApp.backend.data.orders.first()
        order.state = "shipped"
        // The delivery number is the order number with "-1" appended, and the address is passed
        // through to the screen.
        val intent = RoutesActivity.newIntent(RuntimeEnvironment.getApplication(), "${order.number}-1", "Avenida Paulista, 1000")
        val routes = Robolectric.buildActivity(RoutesActivity::class.java, intent).setup().get()
        val title = routes.findViewById<TextView>(R.id.qualanix_order_tracking_title)
        val subtitle = routes.findViewById<TextView>(R.id.qualanix_order_tracking_sub_title)

        pollUntil { subtitle.text == "Chega em 40 min" }
        assertEquals("A caminho", title.text)
        val toolbar = routes.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(routes.getString(R.string.qualanix_order_order_maps_toolbar), toolbar.title)
        assertTrue(toolbar.menu.size() > 0)
        assertEquals("Avenida Paulista, 1000", routes.findViewById<TextView>(R.id.qualanix_order_tracking_sub_title_delivery).text)
        // Only a click listener on the my-location icon is checked, not what the click does.
        assertTrue(routes.findViewById<View>(R.id.qualanix_order_tracking_icon_my_location).hasOnClickListeners())

        pollUntil { subtitle.text == "Chega em 30 min" }
        pollUntil { title.text == "Entregue" }
        // Once delivered, the subtitle no longer shows an estimate; it shows the address passed in
        // the intent.
        assertEquals("Avenida Paulista, 1000", subtitle.text)
        assertEquals("delivered", order.state)
    }

    /** Runs the main looper, a second of its clock at a time (the screen polls each update_in seconds). */
    private fun pollUntil(condition: () -> Boolean) {
        // The deadline is 20 s of wall-clock time. Each pass sleeps 20 ms of real time so
        // background work can post results, then advances the looper's clock by 100 ms, so ten
        // passes add up to one second of the screen's clock.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
