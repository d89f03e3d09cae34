package br.com.qualanix.qualanix.subcription.subscribedproducts

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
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
        startApp()
        signIn()
        // The legacy host, which the legacy link screen starts beneath an account e-mail's link; its subscriptions tab.
        val host = open<LegacyMainActivity>(openLink("https://auth.exampleshop.example/account/users/confirmation/token", LegacyMainActivity::class.java, signIn = false))
        host.onTabSelected(NavigationTab.SUBSCRIPTIONS)
        shadowOf(Looper.getMainLooper()).idle()
        val home = host.supportFragmentManager.fragments.filterIsInstance<NewHomeSubscriptionFragment>().single()
        val next = home.requireView().findViewById<View>(R.id.nextDeliveries).findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { next.childCount > 0 }
        next.getChildAt(0).performClick()
        val delivery = open<DetailDeliveryActivity>(nextStarted(DetailDeliveryActivity::class.java))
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
