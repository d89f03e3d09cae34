/*
 * Cancels the single subscription from the legacy host's subscriptions tab by way of the reasons
 * screen. reasonsScreen keeps the host controller and the home fragment in fields. The first test
 * uses them to pause and resume the host and see the home show the cancelled card. That test also
 * picks a reason that cancels at once, and checks the success screen, the subscription's state and
 * that its deliveries are gone. The second picks a reason that opens a details screen, and the
 * cancel happens only once text is sent.
 */
package br.com.qualanix.qualanix.subcription.cancelsubscription

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.refactor.presentation.main.MainActivity as LegacyMainActivity
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment
import br.com.qualanix.qualanix.subcription.openTheSubscriptionsTab
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CancelSubscriptionTest {

    /**
     * A getter, so each read looks the subscription up again in the backend data; single throws if
     * there are zero or several.
     */
    private val subscription get() = HostedQualaNixApp.backend.data.subscriptions.single()
    /**
     * The controller is kept, not just the activity, so later lifecycle steps can be driven on the
     * host.
     */
    private lateinit var host: ActivityController<LegacyMainActivity>
    /**
     * Set by reasonsScreen; reading this or host before it runs throws.
     */
    private lateinit var home: NewHomeSubscriptionFragment

    @Test
    fun theHomesCancelSettingCancelsTheSubscriptionForAReasonAndTheHomeShowsIt() {
        val reasons = reasonsScreen()
        val list = reasons.findViewById<RecyclerView>(R.id.rvReasonsCancel)
        reasonRow(list, "Está caro").performClick()
        reasons.findViewById<View>(R.id.confirm_button).performClick()

        waitUntil { shadowOf(reasons).peekNextStartedActivityForResult() != null }
        assertEquals(SubscriptionCanceledSuccessfully::class.java.name, shadowOf(reasons).nextStartedActivityForResult.intent.component!!.className)
        assertEquals("cancelled", subscription.state)
        // Cancelling removes every delivery tied to the subscription, so the filtered list must be
        // empty.
        assertEquals(emptyList<Any>(), HostedQualaNixApp.backend.data.deliveries.filter { it.subscription == subscription })

        // Pausing and resuming the host is what has the home show the new state.
        host.pause().resume()
        val canceled = home.requireView().findViewById<View>(R.id.csCanceledSubscription)
        waitUntil { canceled.isShown }
    }

    @Test
    fun aReasonThatAsksForMoreCancelsOnlyOnceTheCustomerSaysMore() {
        val reasons = reasonsScreen()
        reasonRow(reasons.findViewById(R.id.rvReasonsCancel), "Outro motivo").performClick()
        val request = shadowOf(reasons).nextStartedActivityForResult.intent
        val more = Robolectric.buildActivity(AdditionalInfoMandatoryActivity::class.java, request).setup().get()
        // The first send has an empty text field; after idling, the subscription must still be
        // active.
        more.findViewById<View>(R.id.btnSendAdditionalInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("active", subscription.state)

        // Only with text entered does sending cancel the subscription and finish the screen with
        // RESULT_OK.
        more.findViewById<EditText>(R.id.etAdditionalInfo).setText("Vou viajar")
        more.findViewById<View>(R.id.btnSendAdditionalInfo).performClick()
        waitUntil { more.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(more).resultCode)
        assertEquals("cancelled", subscription.state)
    }

    /** The legacy host's subscriptions tab, its cancel setting tapped, the reasons listed. */
    private fun reasonsScreen(): ReasonsCancelSubscriptionActivity {
        startApp()
        signIn()
        // setup on the controller runs create, start and resume, and the controller itself stays
        // in the field.
        host = Robolectric.buildActivity(LegacyMainActivity::class.java).setup()
        home = openTheSubscriptionsTab(host.get())
        val settings = home.requireView().findViewById<ViewGroup>(R.id.llSettings)
        waitUntil { settings.isShown }
        (0 until settings.childCount).map(settings::getChildAt).first { (it as TextView).text.toString() == "Cancelar assinatura" }.performClick()

        val reasons = Robolectric.buildActivity(ReasonsCancelSubscriptionActivity::class.java, shadowOf(host.get()).nextStartedActivityForResult.intent).setup().get()
        val list = reasons.findViewById<RecyclerView>(R.id.rvReasonsCancel)
        // The list must show exactly three reasons; if the list loads more or fewer, the wait
        // never ends and the test stops here.
        waitUntil { list.isShown && list.childCount == 3 }
        return reasons
    }

    /**
     * Searches only the rows already laid out; first throws NoSuchElementException if none carries
     * the label.
     */
    private fun reasonRow(list: RecyclerView, label: String) =
        (0 until list.childCount).map(list::getChildAt).first { (it as TextView).text.toString() == label }
}
