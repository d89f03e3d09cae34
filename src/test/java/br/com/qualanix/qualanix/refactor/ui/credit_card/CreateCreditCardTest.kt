/*
 * Confirms a card through CreateCreditCardActivity, then reads the stored card in two ways. The
 * raw CREDIT_CARD table, read through the DatabaseHelper from Koin, must not hold the card number
 * or the security code as typed. The CreditCardDao, also from Koin, must return both exactly as
 * entered. Together the two checks require the DAO to convert between the stored form and the
 * readable one.
 */
package br.com.qualanix.qualanix.refactor.ui.credit_card

import app.analytics.DatabaseHelper
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel
import br.com.qualanix.qualanix.refactor.data.dao.CreditCardDao
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CreateCreditCardTest {

    @Test
    fun aConfirmedCardIsKeptForTheOrderWithoutItsNumberOrCodeInPlainText() {
        val intent = CreateCreditCardActivity.createIntent(RuntimeEnvironment.getApplication(), true)
        Robolectric.buildActivity(CreateCreditCardActivity::class.java, intent).setup().get()
            .onCardConfirm(CheckoutPaymentCreditCardModel.createCreditCard(CreditCardTypeModel.VISA, "4111111111111111", "Ana Souza", "05", "30", "123"))

        // rawQuery goes straight to the table, past the DAO, and use closes the cursor once the
        // block ends.
        GlobalContext.get().get<DatabaseHelper>().database.rawQuery("SELECT NUMBER, CVV FROM CREDIT_CARD", null).use { row ->
            row.moveToNext()
            // The stored number is the assertion message, so a failure prints what was written.
            // contains also catches the number inside a longer stored value.
            assertFalse(row.getString(0), row.getString(0).contains("4111111111111111") || row.getString(1) == "123")
        }
        // What the subscription's order (SubscriptionDetailPresenter.createOrderFromStoredCard) reads back and sends.
        val card = GlobalContext.get().get<CreditCardDao>().all.single()
        assertEquals("4111111111111111" to "123", card.number to card.cvv)
    }
}
