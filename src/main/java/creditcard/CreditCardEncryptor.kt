package creditcard

import app.payment.CreditCardRegisterModel
import br.com.qualanix.qualanix.core.util.PayloadEncrypter
import lookup.StringResolver

internal class CreditCardEncryptor : StringResolver {
    override fun resolve(creditCard: CreditCardRegisterModel, key: String): String {
        // Argument order must match buildEncryptedPayload: number, cvv, month, year, holder, then key.
        return PayloadEncrypter.buildEncryptedPayload(
            creditCard.number,
            creditCard.cvv,
            creditCard.expireMonth,
            creditCard.expireYear,
            creditCard.holderName,
            key
        )
    }
}
