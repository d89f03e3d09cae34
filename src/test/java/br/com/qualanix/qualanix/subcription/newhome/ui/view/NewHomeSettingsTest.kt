package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.cancelsubscription.ReasonsCancelSubscriptionActivity
import br.com.qualanix.qualanix.subcription.preferences.DeliveryEditActivity
import br.com.qualanix.qualanix.subcription.preferences.ListAddressActivity
import br.com.qualanix.qualanix.subcription.preferences.ListCreditCardActivity
import br.com.qualanix.qualanix.waitUntil
import br.com.qualanix.tabs.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewHomeSettingsTest {

    @Test
    fun eachSubscriptionSettingOfTheHomeOpensItsScreen() {
        startApp()
        signIn()
        val host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup().get()
        host.onTabSelected(NavigationTab.SUBSCRIPTIONS)
        shadowOf(Looper.getMainLooper()).idle()
        val home = host.supportFragmentManager.fragments.filterIsInstance<NewHomeSubscriptionFragment>().single()
        val settings = home.requireView().findViewById<ViewGroup>(R.id.llSettings)
        waitUntil { settings.isShown }

        val opened = listOf("Dia preferido de entrega", "Meus endereços", "Meus cartões", "Cancelar assinatura").map { title ->
            (0 until settings.childCount).map(settings::getChildAt).first { (it as TextView).text.toString() == title }.performClick()
            shadowOf(host).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(DeliveryEditActivity::class, ListAddressActivity::class, ListCreditCardActivity::class, ReasonsCancelSubscriptionActivity::class).map { it.java.name }, opened)
    }
}
