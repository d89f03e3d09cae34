/*
 * Checks that each settings entry on the subscriptions tab starts its own screen. Each title is
 * found among the settings container's direct children by its text and tapped. The class name of
 * the activity the host then recorded as started is collected, and the five names must match the
 * expected activities in the same order.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.view.ViewGroup
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.repet.recurring_products.RepetRecurringProductsFlutterActivity
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.openTheSubscriptionsTab
import br.com.qualanix.qualanix.subcription.cancelsubscription.ReasonsCancelSubscriptionActivity
import br.com.qualanix.qualanix.subcription.preferences.DeliveryEditActivity
import br.com.qualanix.qualanix.subcription.preferences.ListAddressActivity
import br.com.qualanix.qualanix.subcription.preferences.ListCreditCardActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewHomeSettingsTest {

    @Test
    fun eachSubscriptionSettingOfTheHomeOpensItsScreen() {
        startApp()
        signIn()
        val home = openTheSubscriptionsTab()
        val settings = home.requireView().findViewById<ViewGroup>(R.id.llSettings)
        waitUntil { settings.isShown }

        // Children up to the match are cast to TextView; first throws when no child's text equals
        // the title.
        val opened = listOf("Meus produtos", "Dia preferido de entrega", "Meus endereços", "Meus cartões", "Cancelar assinatura").map { title ->
            (0 until settings.childCount).map(settings::getChildAt).first { (it as TextView).text.toString() == title }.performClick()
            // nextStartedActivity takes the recorded intent off the queue, so each tap's activity
            // is read before the next title is tapped.
            shadowOf(home.requireActivity()).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(RepetRecurringProductsFlutterActivity::class, DeliveryEditActivity::class, ListAddressActivity::class, ListCreditCardActivity::class, ReasonsCancelSubscriptionActivity::class).map { it.java.name }, opened)
    }
}
