package br.com.qualanix.qualanix.subcription.moveproduct

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoveProductTest {

    @Test
    fun aDeliveryProductMovesToAnotherDeliveryOfTheSubscription() {
        signIn()
        val delivery = Robolectric.buildActivity(
            DetailDeliveryActivity::class.java, DetailDeliveryActivity.newIntent(RuntimeEnvironment.getApplication(), "51")
        ).setup().get()
        val rows = delivery.findViewById<View>(R.id.listSubscribedProducts).findViewById<RecyclerView>(R.id.rvDeliveryView)
        waitUntil { (0 until rows.childCount).any { "Areia para Gatos 4 kg" in rows.getChildAt(it).shownTexts() } }
        (0 until rows.childCount).map(rows::getChildAt).first { "Areia para Gatos 4 kg" in it.shownTexts() }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_move_product).performClick()

        val move = Robolectric.buildActivity(MoveProductActivity::class.java, shadowOf(delivery).nextStartedActivityForResult.intent).setup().get()
        val windows = move.findViewById<RecyclerView>(R.id.rvWindowDelivery)
        waitUntil { windows.childCount == 2 }
        assertEquals(false, windows.getChildAt(1).isEnabled)
        windows.getChildAt(0).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { move.isFinishing }
        assertEquals(500, shadowOf(move).resultCode)
        val (first, second) = HostedQualaNixApp.backend.data.deliveries
        assertEquals(2, first.consumables.single().quantity)
        assertEquals(emptyList<Any>(), second.consumables)
    }
}
