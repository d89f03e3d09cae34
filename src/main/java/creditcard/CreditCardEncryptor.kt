package creditcard

import app.payment.CreditCardRegisterModel
import br.com.qualanix.qualanix.core.util.PayloadEncrypter
import lookup.StringResolver

internal class CreditCardEncryptor : StringResolver {
    override fun resolve(creditCard: CreditCardRegisterModel, key: String): String {
        // Argument order must match encryptCreditCard: holder, number, month, year, cvv, then key.
        return PayloadEncrypter.encryptCreditCard(
            creditCard.holderName,
            creditCard.number,
            creditCard.expireMonth,
            creditCard.expireYear,
            creditCard.cvv,
            key
        )
    }
}
