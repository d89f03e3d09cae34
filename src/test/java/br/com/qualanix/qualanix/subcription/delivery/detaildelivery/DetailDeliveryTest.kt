package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.openLink
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailDeliveryTest {

    @Test
    fun aNextDeliveryOfTheHomeOpensItsDetailWithItsProductsFromTheBackend() {
        startApp()
        signIn()
        // The app's one way to its legacy host: the legacy link screen starts it beneath an account e-mail's link.
        val host = open<LegacyMainActivity>(openLink("https://auth.exampleshop.example/account/users/confirmation/token", LegacyMainActivity::class.java, signIn = false))
        host.onTabSelected(NavigationTab.SUBSCRIPTIONS)
        shadowOf(Looper.getMainLooper()).idle()
        val home = host.supportFragmentManager.fragments.filterIsInstance<NewHomeSubscriptionFragment>().single()
        val next = home.requireView().findViewById<android.view.View>(R.id.nextDeliveries).findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { next.childCount > 0 }

        next.getChildAt(0).performClick()
        val detail = open<DetailDeliveryActivity>(nextStarted(DetailDeliveryActivity::class.java))
        val content = detail.findViewById<android.view.View>(android.R.id.content)
        waitUntil { "R$ 26,91" in content.shownTexts() }
        assertTrue(content.shownTexts().toString(), "Areia para Gatos 4 kg" in content.shownTexts())
    }
}
