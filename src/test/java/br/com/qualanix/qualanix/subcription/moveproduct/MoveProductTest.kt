/*
 * Drives a product move from the legacy host's subscriptions tab under Robolectric. The tab opens
 * the single next delivery, and that delivery's detail screen offers the move option for one
 * product. The move screen then confirms a delivery window through an alert dialog. Each screen is
 * built from the intent the previous one recorded, and the move screen's result code is handed
 * back to the delivery screen with receiveResult. The test then checks the backend's deliveries
 * and the home after a pause and resume.
 */
package br.com.qualanix.qualanix.subcription.moveproduct

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.util.MoneyFormat
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.chooseTheOptionOfTheDeliveryProduct
import br.com.qualanix.qualanix.subcription.openTheSubscriptionsTab
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoveProductTest {

    @Test
    fun aProductOfTheHomesNextDeliveryMovesToTheCurrentOneAndTheHomeShowsIt() {
        startApp()
        signIn()
        val host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup()
        val home = openTheSubscriptionsTab(host.get())
        // The row list inside the next-deliveries section; the wait needs exactly one row, so
        // child 0 is that delivery.
        val next = home.requireView().findViewById<View>(R.id.nextDeliveries).findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { next.isShown && next.childCount == 1 }
        next.getChildAt(0).performClick()

        // The click only records the started intent on the host's shadow; the detail screen is
        // built from that recorded intent.
        val delivery = Robolectric.buildActivity(DetailDeliveryActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().get()
        val request = chooseTheOptionOfTheDeliveryProduct(delivery, "Areia para Gatos 4 kg", R.id.layout_move_product)
        val move = Robolectric.buildActivity(MoveProductActivity::class.java, request).setup().get()
        val windows = move.findViewById<RecyclerView>(R.id.rvWindowDelivery)
        // Two delivery windows are expected, and the second must be disabled, so only the first
        // can be chosen.
        waitUntil { windows.childCount == 2 }
        assertEquals(false, windows.getChildAt(1).isEnabled)
        windows.getChildAt(0).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { move.isFinishing }
        // The move screen must finish with 500, and the same code fed to the delivery screen must
        // make it finish as well.
        assertEquals(500, shadowOf(move).resultCode)
        shadowOf(delivery).receiveResult(request, 500, null)
        assertTrue(delivery.isFinishing)
        // Destructures the first two deliveries: after the move the first holds the product with
        // quantity 2 and the second has no consumables left.
        val (first, second) = HostedQualaNixApp.backend.data.deliveries
        assertEquals(2, first.consumables.single().quantity)
        assertEquals(emptyList<Any>(), second.consumables)

        // The same row list object found before the move is reused after the host is paused and
        // resumed; its one row must then show MoneyFormat's text for 0.0.
        host.pause().resume()
        waitUntil { next.childCount == 1 && next.getChildAt(0).findViewById<TextView>(R.id.tvDeliveryValue).text.toString() == MoneyFormat.formatCurrency(0.0) }
    }
}
