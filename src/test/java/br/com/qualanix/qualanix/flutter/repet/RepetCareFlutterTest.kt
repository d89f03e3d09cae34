/*
 * After signing in and opening the Repet tab, plays the Repet home's Dart calls for editing
 * payment and opening the address. It checks that each call starts its Flutter activity. The
 * private open helper checks the started intent's target, builds the activity, idles the main
 * looper and returns the texts of its content view. Entrypoint names and arguments are then
 * matched as substrings of the joined texts.
 */
package br.com.qualanix.qualanix.flutter.repet

import android.app.Activity
import android.os.Looper
import android.view.View
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.repet.address.RepetAddressFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.home.RepetHomeFlutterFragment
import br.com.qualanix.qualanix.flutter.repet.payment.RepetPaymentFlutterActivity
import br.com.qualanix.qualanix.repet.legacy.openTheRepetTab
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.qualanix.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepetCareFlutterTest {

    @Test
    fun theRepetHomesPaymentAndAddressCallsOpenTheirFlutterScreens() {
        signIn()
        val hub = openTheRepetTab()
        val host = hub.requireActivity()
        val home = hub.childFragmentManager.findFragmentById(R.id.container) as RepetHomeFlutterFragment
        val dart = home.flutterEngine!!.dartExecutor

        dart.callFromDart(CHANNEL, "openRepetEditPayment", mapOf("deliveryId" to "50", "requiresConfirmation" to true))
        val payment = open(shadowOf(host).nextStartedActivity, RepetPaymentFlutterActivity::class.java).joinToString()
        // The joined texts double as the failure message, so a mismatch shows what the screen
        // rendered; both the route name and the delivery id must appear.
        assertTrue(payment, "repetRetryPayment" in payment && "50" in payment)

        dart.callFromDart(CHANNEL, "openRepetAddress", null)
        val address = open(shadowOf(host).nextStartedActivity, RepetAddressFlutterActivity::class.java).joinToString()
        assertTrue(address, "repetAddress" in address)
    }

    /** The texts of the Flutter screen that the intent starts. */
    private fun <T : Activity> open(intent: android.content.Intent, type: Class<T>): List<String> {
        assertEquals(type.name, intent.component!!.className)
        val screen = br.com.qualanix.qualanix.open<T>(intent)
        // Idling runs the work posted during setup before the texts are collected.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.findViewById<View>(android.R.id.content).shownTexts()
    }

    private companion object {
        const val CHANNEL = "br.com.qualanix.flutter.favorites"
    }
}
