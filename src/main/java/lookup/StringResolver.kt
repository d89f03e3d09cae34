/*
 * Looks up a string for a key on a card registration model.
 */
package lookup

import app.payment.CreditCardRegisterModel

interface StringResolver {
    fun resolve(model: CreditCardRegisterModel, key: String): String
}
