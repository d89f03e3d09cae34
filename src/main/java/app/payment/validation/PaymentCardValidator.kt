/*
 * Contract for checking a card's number, holder name, expiry and CVV together.
 */
package app.payment.validation

interface PaymentCardValidator {
    fun isValid(number: String, name: String, expireDate: String, cvv: String): Boolean
}
