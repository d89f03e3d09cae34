package br.com.qualanix.qualanix.subcription.subscribedproducts

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.subcription.openTheFirstNextDeliveryOfTheSubscriptionsTab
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
class SubscriptionProductDetailTest {

    @Test
    fun aDeliveryProductOpensItsSubscriptionWhoseQuantityChangesAndWhichIsRemoved() {
        val delivery = openTheFirstNextDeliveryOfTheSubscriptionsTab()
        val rows = delivery.findViewById<View>(R.id.listSubscribedProducts).findViewById<RecyclerView>(R.id.rvDeliveryView)
        waitUntil { (0 until rows.childCount).any { "Areia para Gatos 4 kg" in rows.getChildAt(it).shownTexts() } }
        (0 until rows.childCount).map(rows::getChildAt).first { "Areia para Gatos 4 kg" in it.shownTexts() }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_product_detail).performClick()

        val opened = shadowOf(delivery).nextStartedActivityForResult.intent
        val product = Robolectric.buildActivity(SubscriptionProductDetailActivity::class.java, opened).setup().get()
        val quantity = product.findViewById<TextView>(R.id.tvQuantity)
        waitUntil { quantity.isShown && quantity.text.toString() == "1" }

        product.findViewById<View>(R.id.ivButtonMore).performClick()
        waitUntil { quantity.isShown && quantity.text.toString() == "2" }
        val subscription = HostedQualaNixApp.backend.data.subscriptions.single()
        assertEquals(2, subscription.items.single().quantity)
        assertEquals(2, HostedQualaNixApp.backend.data.deliveries.first().consumables.single().quantity)

        product.findViewById<View>(R.id.btn_cancel_subscription).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { product.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(product).resultCode)
        assertTrue(subscription.items.isEmpty())
    }
}
