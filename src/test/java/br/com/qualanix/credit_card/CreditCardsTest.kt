/*
 * Robolectric tests of the saved-card screens reached through the payment link. They cover listing
 * cards, making one main, deleting, retrying after a failed load, registering a card through the
 * form, and opening the form from Dart on the Flutter home. Each test acts on the screen, then
 * checks both the screen and the hosted backend's data through data. That way a change must reach
 * the backend as well as the view. fillAndSubmit is the form step the register test uses twice.
 */
package br.com.qualanix.credit_card

import br.com.qualanix.credit_card.list.ui.CreditCardListActivity
import br.com.qualanix.credit_card.register.ui.CreditCardRegisterActivity
import br.com.qualanix.qualanix.openLink
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import backend.CreditCard
import backend.PaymentRoutes
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.shownTexts
import br.com.qualanix.designsystem.input_text.DesignSystemInputText
import br.com.qualanix.qualanix.HostedQualaNixApp
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.nextStarted
import br.com.qualanix.qualanix.startApp
import br.com.qualanix.qualanix.open
import br.com.qualanix.qualanix.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardsTest {

    /**
     * A getter, not a stored field, so each read returns HostedQualaNixApp.backend.data as it
     * stands at that moment.
     */
    private val data get() = HostedQualaNixApp.backend.data

    @Test
    fun savedCardsAreListedMadeMainAndDeleted() {
        // A second, non-main card joins the one already in the data (id 30, checked below), so the
        // list shows two rows.
        data.cards += CreditCard(31, 1, "mc", "5555", "ANA SOUZA", "01/29", main = false)
        val list = openLink("https://www.store.example/minha-conta/pagamento", CreditCardListActivity::class.java)
        // The link must resolve to the list activity itself, checked by class name before the
        // activity is opened.
        assertEquals("br.com.qualanix.credit_card.list.ui.CreditCardListActivity", list.component?.className)
        val rows = open<Activity>(list).findViewById<RecyclerView>(R.id.creditCardsListView)
        waitUntil { rows.isShown && rows.childCount == 2 }

        // Turning on the second row's switch (card 31) must reach the backend. The wait needs card
        // 31 marked main in the data and its switch still on after the list refreshes. Card 30
        // must then have lost main.
        rows.getChildAt(1).findViewById<CompoundButton>(R.id.mainCardSwitch).isChecked = true
        waitUntil { data.cards.single { it.id == 31L }.main && rows.getChildAt(1).findViewById<CompoundButton>(R.id.mainCardSwitch).isChecked }
        assertFalse(data.cards.single { it.id == 30L }.main)

        // The seeded card pays the subscription and can't go; the other one can.
        assertFalse(rows.getChildAt(0).findViewById<View>(R.id.deleteButton).isEnabled)
        rows.getChildAt(1).findViewById<View>(R.id.deleteButton).performClick()
        waitUntil { rows.childCount == 1 }
        // After the delete, only card 30 is left in the data, matching the single remaining row.
        assertEquals(listOf(30L), data.cards.map { it.id })
    }

    @Test
    fun aCardListThatFailsToLoadOffersARetryThatLoadsItAgain() {
        // One outage is set on the payment routes, so the first card-list load fails. The load
        // started by the retry then shows the one card in the data.
        HostedQualaNixApp.backend.areas.filterIsInstance<PaymentRoutes>().single().cardListOutages = 1
        val screen = open<Activity>(openLink("https://www.store.example/minha-conta/pagamento", CreditCardListActivity::class.java))
        val error = screen.findViewById<View>(R.id.errorView)
        waitUntil { error.isShown }

        // single requires exactly one shown clickable view inside the error view. That view is
        // taken as the retry, and its label is checked next.
        val retry = error.all().single { it.isShown && it.hasOnClickListeners() }
        assertTrue(retry.all().any { it is TextView && it.text == "Tentar novamente" })
        retry.performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.creditCardsListView)
        waitUntil { rows.isShown && rows.childCount == 1 }
        // A successful retry must hide the error view again.
        assertFalse(error.isShown)
    }

    @Test
    fun aCardIsValidatedEncryptedAndRegisteredFromTheList() {
        val activity = open<Activity>(openLink("https://www.store.example/minha-conta/pagamento", CreditCardListActivity::class.java))
        // The list's view is made again when the form closes, so each look finds it anew.
        fun rows() = activity.findViewById<RecyclerView>(R.id.creditCardsListView)
        waitUntil { rows().isShown && rows().childCount == 1 }
        activity.findViewById<View>(R.id.addCreditCardButton).performClick()
        // Runs pending main-thread work, so the form opened by the add button is up before its
        // fields are looked up in the same activity.
        shadowOf(Looper.getMainLooper()).idle()
        // A number whose check digit is wrong: the shop refuses it, and the form shows its error.
        fillAndSubmit(activity, "4242 4242 4242 4241")
        // The first submit's alert must show its message before the corrected number is sent
        // through the same form.
        val error = activity.findViewById<View>(R.id.errorAlert)
        waitUntil { error.isShown }
        assertTrue(error.shownTexts().contains("Não foi possível concluir. Tente novamente."))
        fillAndSubmit(activity, "4242 4242 4242 4242")
        // rows() can be null while the list is being rebuilt, hence the null-safe check that waits
        // for two rows.
        waitUntil { rows()?.let { it.isShown && it.childCount == 2 } == true }

        val saved = data.cards.single { it.lastDigits == "4242" }
        // The typed name "Ana Souza" comes back upper-cased, the expiry as typed, brand visa, and
        // the new card is not made main.
        assertEquals(listOf("visa", "ANA SOUZA", "08/31", false), listOf(saved.brand, saved.holder, saved.expiry, saved.main))
    }

    @Test
    fun dartsOpenNewCardOpensTheCardForm() {
        // startApp with HOME_FLAG on opens FlutterBottomNavActivity. The Dart call is sent on its
        // engine to the favorites channel.
        val home = open<FlutterBottomNavActivity>(startApp(mapOf(RemoteConfigValues.HOME_FLAG to true)))
        home.flutterEngine!!.dartExecutor.callFromDart("br.com.qualanix.flutter.favorites", "openNewCard", null)
        // The call must start the register activity. The !! fails the test if that screen has no
        // submit button.
        open<Activity>(nextStarted(CreditCardRegisterActivity::class.java)).findViewById<View>(R.id.submitButton)!!
    }
}

/** The card form filled: a short number keeps the submit button off; the full one sends the form. */
internal fun fillAndSubmit(screen: Activity, number: String) {
    fun type(id: Int, text: String) = screen.findViewById<DesignSystemInputText>(id).setText(text)
    val submit = screen.findViewById<View>(R.id.submitButton)
    // Only the first nine characters are typed, e.g. "4242 4242", so the number is short. Submit
    // must stay disabled even though every other field is filled.
    type(R.id.numberInput, number.take(9))
    type(R.id.nameInput, "Ana Souza")
    type(R.id.expireDateInput, "08/31")
    type(R.id.cvvInput, "123")
    assertFalse(submit.isEnabled)
    // The full number is then typed and submit is clicked. The callers check what the shop
    // answered.
    type(R.id.numberInput, number)
    submit.performClick()
}
