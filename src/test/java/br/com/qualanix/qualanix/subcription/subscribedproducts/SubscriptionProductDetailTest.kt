/*
 * Opens the subscription product detail from the first next delivery and raises its quantity with
 * the plus button. It checks that the change reaches both the subscription's item and the first
 * delivery's consumable. It then removes the item through an alert dialog's positive button and
 * expects the screen to finish with RESULT_OK.
 */
package br.com.qualanix.qualanix.subcription.subscribedproducts

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.subcription.openTheSubscribedProductOfTheFirstNextDelivery
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionProductDetailTest {

    @Test
    fun aDeliveryProductOpensItsSubscriptionWhoseQuantityChangesAndWhichIsRemoved() {
        val product = openTheSubscribedProductOfTheFirstNextDelivery()
        val quantity = product.findViewById<TextView>(R.id.tvQuantity)

        product.findViewById<View>(R.id.ivButtonMore).performClick()
        waitUntil { quantity.isShown && quantity.text.toString() == "2" }
        // Captured before the removal; the final check expects this same subscription object's
        // items to have been emptied.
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
