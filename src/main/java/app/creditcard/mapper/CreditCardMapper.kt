package app.creditcard.mapper

import app.payment.CreditCardRegisterModel

/**
 * Turns the card form's fields, as typed, into the model that is encrypted and registered.
 */
interface CreditCardMapper {
    fun map(cardNumber: String, name: String, expireDate: String, cvv: String, isMainCard: Boolean): CreditCardRegisterModel
}
