/*
 * Checks the Repet tab's content switching and the legacy subscriptions tab against the hosted
 * backend data. The first test reads the tab's child fragment signed out, then signed in. It then
 * drives the Flutter home by calling its channel as Dart would, and checks the activity this
 * starts and the fragment it swaps in. The second test changes the backend data between openings
 * of the subscriptions tab. Each opening therefore loads a new state: an active delivery, a
 * cancelled subscription, then an error once no customer is left.
 */
package br.com.qualanix.qualanix.repet

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.flutter.repet.delivery_details.RepetDeliveryDetailsFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.home.RepetHomeFlutterFragment
import br.com.qualanix.qualanix.repet.legacy.landing_page.ui.LandingPageFragment
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.repet.legacy.openTheRepetTab
import br.com.qualanix.qualanix.subcription.openTheSubscriptionsTab
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepetHubTest {

    @Test
    fun repetTabShowsTheLandingPageSignedOutAndTheRepetHomeToTheSubscriber() {
        // Signed out, the container holds the landing page fragment, and the cast fails the test
        // otherwise; its web view's last loaded URL is then compared with the expected address.
        val landing = repetTabChild() as LandingPageFragment
        val page = landing.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://www.store.example/compra-recorrente?layout=app_webview", shadowOf(page).lastLoadedUrl)

        signIn()
        val home = repetTabChild() as RepetHomeFlutterFragment
        // callFromDart sends the method on the channel as if from Dart, with deliveryId passed as
        // the string "50".
        home.flutterEngine!!.dartExecutor.callFromDart(CHANNEL, "openRepetDeliveryDetails", mapOf("deliveryId" to "50"))

        val started = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(RepetDeliveryDetailsFlutterActivity::class.java.name, started.component!!.className)
        // No extras key is fixed here: any extra whose value equals "50" passes, whatever key name
        // the started activity reads.
        assertTrue(started.extras!!.keySet().any { started.extras!!.get(it) == "50" })

        home.flutterEngine!!.dartExecutor.callFromDart(CHANNEL, "openRepetLandingPage", null)
        // Idling the main looper runs pending main-thread work, such as the fragment swap, before
        // the container is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.parentFragmentManager.findFragmentById(R.id.fragment_container) is LandingPageFragment)
    }

    @Test
    fun legacySubscriptionsTabShowsTheNextDeliveryFromTheBackendAndItsErrors() {
        signIn()
        val title = openTheSubscriptionsTab().requireView().findViewById<View>(R.id.contentHome).findViewById<TextView>(R.id.tvTitle)
        waitUntil { title.isShown }
        assertEquals("Entrega de 28/12/2026", title.text.toString())

        // The single subscription is changed in place; the next opening of the tab reads it again
        // and shows the cancelled layout.
        HostedQualaNixApp.backend.data.subscriptions.single().state = "cancelled"
        val cancelled = openTheSubscriptionsTab().requireView().findViewById<View>(R.id.csCanceledSubscription)
        waitUntil { cancelled.visibility == View.VISIBLE }

        // Clearing every customer makes the next load fail, and the tab is expected to show both
        // the generic error view and a snackbar with the generic_error string.
        HostedQualaNixApp.backend.data.customers.clear()
        val failed = openTheSubscriptionsTab()
        waitUntil { failed.requireView().findViewById<View>(R.id.esvErrorGeneric).visibility == View.VISIBLE }
        // The snackbar's text view is looked up only after it exists in the activity's views, so
        // the lookup below cannot return null.
        waitUntil { failed.requireActivity().findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        val message = failed.requireActivity().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(failed.getString(R.string.generic_error), message.text.toString())
    }

    /**
     * Returns whatever fragment sits in the hub's container, typed Any? so that each test casts it
     * to the fragment it expects.
     */
    private fun repetTabChild(): Any? = openTheRepetTab().childFragmentManager.findFragmentById(R.id.container)

    private companion object {
        const val CHANNEL = "br.com.qualanix.flutter.favorites"
    }
}
