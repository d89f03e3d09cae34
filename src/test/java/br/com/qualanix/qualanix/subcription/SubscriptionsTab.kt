package br.com.qualanix.qualanix.subcription

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscriptionProductDetailActivity
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The legacy host's subscriptions tab, as a tap on it shows it: the host given, or one built bare. Returns the tab's home. */
fun openTheSubscriptionsTab(host: LegacyMainActivity = Robolectric.buildActivity(LegacyMainActivity::class.java).setup().get()): NewHomeSubscriptionFragment {
    host.onTabSelected(NavigationTab.SUBSCRIPTIONS)
    shadowOf(Looper.getMainLooper()).idle()
    return host.supportFragmentManager.fragments.filterIsInstance<NewHomeSubscriptionFragment>().single()
}

/**
 * From the app's start, signed in: the legacy host (the app's one way to it: the legacy link screen starts it
 * beneath an account e-mail's link), its subscriptions tab, the first of the next deliveries tapped; its detail.
 */
fun openTheFirstNextDeliveryOfTheSubscriptionsTab(): DetailDeliveryActivity {
    startApp()
    signIn()
    val host = open<LegacyMainActivity>(openLink("https://auth.exampleshop.example/account/users/confirmation/token", LegacyMainActivity::class.java, signIn = false))
    val home = openTheSubscriptionsTab(host)
    val next = home.requireView().findViewById<View>(R.id.nextDeliveries).findViewById<RecyclerView>(R.id.rvItem)
    waitUntil { next.childCount > 0 }
    next.getChildAt(0).performClick()
    return open(nextStarted(DetailDeliveryActivity::class.java))
}

/** The delivery detail's row of the product tapped, and the option of the dialog it shows: the intent that the option starts for a result. */
fun chooseTheOptionOfTheDeliveryProduct(delivery: DetailDeliveryActivity, product: String, option: Int): Intent {
    val rows = delivery.findViewById<View>(R.id.listSubscribedProducts).findViewById<RecyclerView>(R.id.rvDeliveryView)
    waitUntil { (0 until rows.childCount).any { product in rows.getChildAt(it).shownTexts() } }
    (0 until rows.childCount).map(rows::getChildAt).first { product in it.shownTexts() }.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
    return shadowOf(delivery).nextStartedActivityForResult.intent
}

/** The first next delivery's subscribed cat litter, opened from the delivery's detail, once its quantity shows. */
fun openTheSubscribedProductOfTheFirstNextDelivery(): SubscriptionProductDetailActivity {
    val delivery = openTheFirstNextDeliveryOfTheSubscriptionsTab()
    val opened = chooseTheOptionOfTheDeliveryProduct(delivery, "Areia para Gatos 4 kg", R.id.layout_product_detail)
    val product = Robolectric.buildActivity(SubscriptionProductDetailActivity::class.java, opened).setup().get()
    waitUntil { product.findViewById<TextView>(R.id.tvQuantity).let { it.isShown && it.text.toString() == "1" } }
    return product
}
