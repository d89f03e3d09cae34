package br.com.qualanix.qualanix.subcription

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start, signed in: the legacy host (the app's one way to it: the legacy link screen starts it
 * beneath an account e-mail's link), its subscriptions tab, the first of the next deliveries tapped; its detail.
 */
fun openTheFirstNextDeliveryOfTheSubscriptionsTab(): DetailDeliveryActivity {
    startApp()
    signIn()
    val host = open<LegacyMainActivity>(openLink("https://auth.exampleshop.example/account/users/confirmation/token", LegacyMainActivity::class.java, signIn = false))
    host.onTabSelected(NavigationTab.SUBSCRIPTIONS)
    shadowOf(Looper.getMainLooper()).idle()
    val home = host.supportFragmentManager.fragments.filterIsInstance<NewHomeSubscriptionFragment>().single()
    val next = home.requireView().findViewById<View>(R.id.nextDeliveries).findViewById<RecyclerView>(R.id.rvItem)
    waitUntil { next.childCount > 0 }
    next.getChildAt(0).performClick()
    return open(nextStarted(DetailDeliveryActivity::class.java))
}
