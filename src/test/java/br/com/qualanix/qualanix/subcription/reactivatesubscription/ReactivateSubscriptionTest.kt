/*
 * Exercises reactivating a suspended subscription against the hosted backend's data. Every test
 * goes through reactivationScreen, which signs in, marks the only subscription suspended and opens
 * the reactivation screen from the home. listOpenedFromTheReactivation goes one step further, into
 * the card or address list. Tests seed and read the backend data directly, so seeding such as an
 * extra card happens before the screens load. Screens started for a result are built from their
 * recorded intents, and results are passed back by hand with receiveResult.
 */
package br.com.qualanix.qualanix.subcription.reactivatesubscription

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.CreditCard
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.BlockPrimaryAddressRemoveDialog
import br.com.qualanix.qualanix.core.component.BlockPrimaryCreditCardRemoveDialog
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.openTheSubscriptionsTab
import br.com.qualanix.qualanix.subcription.preferences.DeliveryEditActivity
import br.com.qualanix.qualanix.subcription.preferences.ListAddressActivity
import br.com.qualanix.qualanix.subcription.preferences.ListCreditCardActivity
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The suspended subscription's reactivation, from the legacy host's subscriptions tab, and the preferences it shows. */
@RunWith(RobolectricTestRunner::class)
class ReactivateSubscriptionTest {

    /**
     * A getter, so each read returns the backend's current data rather than a value captured when
     * the test object was made.
     */
    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun aSuspendedSubscriptionIsReactivatedFromTheHome() {
        val reactivate = reactivationScreen()
        val confirm = reactivate.findViewById<View>(R.id.btnReactivate)
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        // Confirming starts the next screen for a result; the subscription's state is checked only
        // once that start is recorded.
        waitUntil { shadowOf(reactivate).peekNextStartedActivityForResult() != null }
        assertEquals("active", data.subscriptions.single().state)
        // The peek left the intent queued; this call takes it, and the same intent serves as the
        // request when the result is handed back.
        val request = shadowOf(reactivate).nextStartedActivityForResult.intent
        val done = Robolectric.buildActivity(SubscriptionReactivatedActivity::class.java, request).setup().get()
        done.findViewById<View>(R.id.btnDone).performClick()
        // The done screen finishes with 144, and the reactivation screen must pass that same code
        // on as its own result.
        assertEquals(144, shadowOf(done).resultCode)
        shadowOf(reactivate).receiveResult(request, 144, null)
        assertEquals(144, shadowOf(reactivate).resultCode)
    }

    @Test
    fun theSubscriptionsCardListBlocksTheMainCardsRemovalAndRemovesAnother() {
        // Adds a second, non-main card with id 31 before the screens load, so the list shows two
        // rows next to the existing card 30.
        data.cards += CreditCard(31, 1, "master", "5555", "ANA SOUZA", "10/31", main = false)
        val (cards, rows) = listOpenedFromTheReactivation<ListCreditCardActivity>(R.id.cvPaymentMethodView, R.id.rvCreditCard)

        rows.getChildAt(0).findViewById<View>(R.id.ivRemoveCard).performClick()
        // Idles the main looper so the blocking dialog fragment has been added before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cards.supportFragmentManager.fragments.any { it is BlockPrimaryCreditCardRemoveDialog })

        rows.getChildAt(1).findViewById<View>(R.id.ivRemoveCard).performClick()
        // android.R.id.button1 is the platform alert dialog's positive button, so this confirms
        // removing the second row's card.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        // Waits for both the backend and the redrawn list to hold a single card.
        waitUntil { data.cards.size == 1 && rows.isShown && rows.childCount == 1 }
        assertEquals(30L, data.cards.single().id)
    }

    @Test
    fun aCardMadeTheMainOneIsBlockedAndTheShopKeepsTheOneThatPaysTheSubscription() {
        data.cards += CreditCard(31, 1, "master", "5555", "ANA SOUZA", "10/31", main = false)
        val (cards, rows) = listOpenedFromTheReactivation<ListCreditCardActivity>(R.id.cvPaymentMethodView, R.id.rvCreditCard)

        // Makes card 31 the main one; the wait needs the backend to mark it main and the list to
        // show both rows again.
        rows.getChildAt(1).findViewById<View>(R.id.ivSetPrimary).performClick()
        waitUntil { data.cards.single { it.main }.id == 31L && rows.isShown && rows.childCount == 2 }
        // After the switch, removing the second row must open the blocking dialog, as the first
        // row did in the previous test.
        rows.getChildAt(1).findViewById<View>(R.id.ivRemoveCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cards.supportFragmentManager.fragments.any { it is BlockPrimaryCreditCardRemoveDialog })

        rows.getChildAt(0).findViewById<View>(R.id.ivRemoveCard).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(android.R.id.button1).performClick()
        // The confirmed removal must be followed by a different dialog (compared by identity) that
        // is showing, and both cards 30 and 31 must still be in the data.
        waitUntil { ShadowDialog.getLatestDialog() !== confirm && ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf(30L, 31L), data.cards.map { it.id })
    }

    @Test
    fun theSubscriptionsAddressCantBeRemovedAndAnotherOneIs() {
        // No seeding here: the two address rows are the backend's starting addresses 20 and 21,
        // and the first row's removal is the blocked one.
        val (addresses, rows) = listOpenedFromTheReactivation<ListAddressActivity>(R.id.cvDeliveryAddressView, R.id.rvAddress)

        rows.getChildAt(0).findViewById<View>(R.id.btnRemoveAddress).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(addresses.supportFragmentManager.fragments.any { it is BlockPrimaryAddressRemoveDialog })

        rows.getChildAt(1).findViewById<View>(R.id.btnRemoveAddress).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitUntil { rows.isShown && rows.childCount == 1 }
        assertEquals(listOf(20L), data.addresses.map { it.id })
    }

    @Test
    fun anAddressThatCantBeChosenLeavesTheListShownWithTheError() {
        val (_, rows) = listOpenedFromTheReactivation<ListAddressActivity>(R.id.cvDeliveryAddressView, R.id.rvAddress)
        // Removed elsewhere after the list loaded: the backend refuses it as the subscription's address.
        data.addresses.removeAll { it.id == 21L }

        // The second row is address 21, now gone from the data; the wait needs a showing dialog,
        // and the list must still be on screen afterwards.
        rows.getChildAt(1).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(rows.isShown)
    }

    @Test
    fun withoutACardTheReactivationCantBeConfirmed() {
        // Set before reactivationScreen runs, so the screen loads with card id 0 and the confirm
        // button must stay disabled.
        data.subscriptions.single().cardId = 0
        assertFalse(reactivationScreen().findViewById<View>(R.id.btnReactivate).isEnabled)
    }

    @Test
    fun anotherAddressChosenBecomesTheSubscriptionsAndTheScreenShowsIt() {
        val reactivate = reactivationScreen()
        reactivate.findViewById<View>(R.id.cvDeliveryAddressView).performClick()
        // The request is peeked first so its intent can be returned with the result; the next line
        // takes it from the queue.
        val request = shadowOf(reactivate).peekNextStartedActivityForResult().intent
        val addresses = open<ListAddressActivity>(shadowOf(reactivate).nextStartedActivityForResult.intent)
        val rows = addresses.findViewById<RecyclerView>(R.id.rvAddress)
        waitUntil { rows.childCount == 2 }

        rows.getChildAt(1).performClick()
        // The choice must reach the backend, then the list must finish with RESULT_OK. That result
        // is handed back, after which the reactivation card must show address 21's text.
        waitUntil { data.subscriptions.single().addressId == 21L }
        waitUntil { shadowOf(addresses).resultCode == Activity.RESULT_OK }
        shadowOf(reactivate).receiveResult(request, Activity.RESULT_OK, null)
        val shown = reactivate.findViewById<TextView>(R.id.tvDeliveryAddress)
        waitUntil { shown.isShown && shown.text.toString() == "Avenida Brigadeiro Faria Lima, 3477" }
    }

    @Test
    fun aPreferredDayChosenAndConfirmedDatesTheComingDeliveries() {
        val reactivate = reactivationScreen()
        assertEquals("Dia preferido de entrega: 28", reactivate.findViewById<TextView>(R.id.tvDeliveryDay).text.toString())
        reactivate.findViewById<View>(R.id.cvCardDeliveryDay).performClick()
        val edit = open<DeliveryEditActivity>(shadowOf(reactivate).nextStartedActivityForResult.intent)
        val day = edit.findViewById<AutoCompleteTextView>(R.id.actvDeliveryDay)
        waitUntil { day.isShown && day.text.toString() == "Dia 28" }

        // Calls the dropdown's listener directly with position 9; the deliveries are then expected
        // on day 10, so position 9 stands for day 10 here.
        day.onItemClickListener.onItemClick(null, null, 9, 9)
        edit.findViewById<View>(R.id.btnSave).performClick()
        // Positive button of the confirmation dialog that saving opens.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitUntil { data.deliveries.all { it.date.endsWith("-10") } }
        // The first to the day's next date from today, the other a month on.
        val next = generateSequence(LocalDate.now().withDayOfMonth(10)) { it.plusMonths(1) }.first { it.isAfter(LocalDate.now()) }
        // Worked example: on the 5th the dates are the 10th of this month and of next month. On
        // the 15th they are the 10th of next month and the month after. On the 10th itself,
        // isAfter is false, so the current month is skipped as well.
        assertEquals(listOf(next, next.plusMonths(1)).map { it.toString() }, data.deliveries.map { it.date })
    }

    /** The home's suspended card tapped: the reactivation screen, its preferences shown. */
    private fun reactivationScreen(): ReactivateSubscriptionActivity {
        // Order matters: the subscription is marked suspended after sign-in but before the tab
        // opens, so the home shows the suspended card.
        startApp()
        signIn()
        data.subscriptions.single().state = "suspended"
        val home = openTheSubscriptionsTab()
        val suspended = home.requireView().findViewById<View>(R.id.csCanceledSubscription)
        waitUntil { suspended.isShown }
        suspended.findViewById<View>(R.id.card_reactivate_subscription).performClick()
        val reactivate = open<ReactivateSubscriptionActivity>(shadowOf(home.requireActivity()).nextStartedActivityForResult.intent)
        // Tests read the screen right after this wait, for example btnReactivate's enabled state.
        waitUntil { reactivate.findViewById<View>(R.id.cvButton).isShown }
        return reactivate
    }

    /** The reactivation screen's preference card tapped: the list screen it opens and its rows, once both rows show. */
    private fun <T : FragmentActivity> listOpenedFromTheReactivation(card: Int, list: Int): Pair<T, RecyclerView> {
        val reactivate = reactivationScreen()
        reactivate.findViewById<View>(card).performClick()
        val screen = open<T>(shadowOf(reactivate).nextStartedActivityForResult.intent)
        val rows = screen.findViewById<RecyclerView>(list)
        // Callers tap rows by index 0 and 1, so exactly two rows are required before returning.
        waitUntil { rows.isShown && rows.childCount == 2 }
        return screen to rows
    }
}
