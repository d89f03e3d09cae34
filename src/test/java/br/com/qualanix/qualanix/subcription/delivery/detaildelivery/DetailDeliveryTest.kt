/*
 * Opens the first next delivery's detail from the legacy subscriptions tab and checks the texts
 * shown in its content view. It waits for the price text before asserting, since the texts are
 * shown only after the backend answers. Each assertion passes the full list of shown texts as its
 * message, so a failure prints what was on screen.
 */
package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.subcription.openTheFirstNextDeliveryOfTheSubscriptionsTab
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailDeliveryTest {

    @Test
    fun aNextDeliveryOfTheHomeOpensItsDetailWithItsProductsFromTheBackend() {
        val detail = openTheFirstNextDeliveryOfTheSubscriptionsTab()
        val content = detail.findViewById<android.view.View>(android.R.id.content)
        waitUntil { "R$ 26,91" in content.shownTexts() }
        assertTrue(content.shownTexts().toString(), "Areia para Gatos 4 kg" in content.shownTexts())
        // Its date card names the delivery's window.
        assertTrue(content.shownTexts().toString(), "Janela: Entrega de 27/01/2027" in content.shownTexts())
    }
}
