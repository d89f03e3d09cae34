/*
 * Tests the payment screen that the subscriptions home opens for a delivery whose payment failed,
 * against the hosted backend data. paymentScreen marks the first delivery payment_failed before
 * the app starts, so the home shows its change-payment button. The tests then either pick a second
 * card and save, pick one and leave through the exit dialog, or add a card through the
 * registration form. In that last case the form's result is handed back to the payment screen.
 */
package br.com.qualanix.qualanix.subcription.delivery.payment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.CreditCard
import br.com.qualanix.credit_card.register.ui.CreditCardRegisterActivity
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.R
import br.com.qualanix.credit_card.fillAndSubmit
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.subcription.openTheSubscriptionsTab
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditPaymentDeliveryTest {

    /**
     * A getter, so every read goes to the backend's current data.
     */
    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun aDeliveryWhosePaymentFailedIsPaidWithAnotherCardFromTheHome() {
        // A second card, id 31 and not main, is added before the screen loads, so the list shows
        // two rows.
        data.cards += CreditCard(31, 1, "master", "5555", "ANA SOUZA", "10/31", main = false)
        val delivery = data.deliveries.first()
        val payment = paymentScreen()
        val cards = payment.findViewById<RecyclerView>(R.id.rvCreditCard)
        waitUntil { cards.isShown && cards.childCount == 2 }
        // Row 1 is the added card, as the cardId check of 31 below relies on.
        cards.getChildAt(1).findViewById<View>(R.id.rbPaymentCard).performClick()
        payment.findViewById<View>(R.id.button_save_payment).performClick()
        // button1 is the dialog's positive button, which confirms the change.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()

        waitUntil { payment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        // Saving moves the subscription to card 31 and returns the delivery from payment_failed to
        // stand_by.
        assertEquals(31L, data.subscriptions.single().cardId)
        assertEquals("stand_by", delivery.state)
    }

    @Test
    fun leavingWithAnotherCardPickedAndChoosingExitKeepsThePayment() {
        data.cards += CreditCard(31, 1, "master", "5555", "ANA SOUZA", "10/31", main = false)
        val payment = paymentScreen()
        val cards = payment.findViewById<RecyclerView>(R.id.rvCreditCard)
        waitUntil { cards.isShown && cards.childCount == 2 }
        cards.getChildAt(1).findViewById<View>(R.id.rbPaymentCard).performClick()
        // Going back with a card picked but not saved raises the leave dialog.
        payment.onBackPressed()
        // The leave dialog's exit button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()

        waitUntil { payment.isFinishing }
        // Leaving keeps the subscription on card 30, the card it had before.
        assertEquals(30L, data.subscriptions.single().cardId)
    }

    @Test
    fun aCardThatTheCardRegistrationReturnsIsSavedAndListed() {
        val payment = paymentScreen()
        val cards = payment.findViewById<RecyclerView>(R.id.rvCreditCard)
        // With no card added, only the existing card's row is listed.
        waitUntil { cards.isShown && cards.childCount == 1 }
        payment.findViewById<View>(R.id.tvAddCard).performClick()
        val register = shadowOf(payment).nextStartedActivityForResult.intent
        val form = open<CreditCardRegisterActivity>(register)
        // The number entered ends in 4444, the digits the card list is expected to carry
        // afterwards.
        fillAndSubmit(form, "5555 5555 5555 4444")
        waitUntil { form.isFinishing }

        // The form hands the card back with RESULT_OK, as the payment screen reads it.
        shadowOf(payment).receiveResult(register, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // After the result is received the list grows to two rows, and the backend keeps the cards
        // in order with the new one last.
        waitUntil { cards.isShown && cards.childCount == 2 }
        assertEquals(listOf("1111", "4444"), data.cards.map { it.lastDigits })
    }

    /** The home's change-payment button, on a delivery whose payment failed. */
    private fun paymentScreen(): EditPaymentDeliveryActivity {
        // Set before startApp, so the home's first load already sees the failed payment.
        data.deliveries.first().state = "payment_failed"
        startApp()
        signIn()
        val home = openTheSubscriptionsTab()
        val changePayment = home.requireView().findViewById<View>(R.id.contentHome).findViewById<View>(R.id.dsButtonAction)
        waitUntil { changePayment.isShown }
        changePayment.performClick()

        // The payment screen is built from the intent that the tab's activity started for a
        // result.
        return Robolectric.buildActivity(EditPaymentDeliveryActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivityForResult.intent).setup().get()
    }
}
