package app.creditcard.mapper

import app.payment.CreditCardRegisterModel

class CreditCardMapperImpl : CreditCardMapper {

    /**
     * The number keeps its digits only; the expiry date is read as MM/YY, a two-digit year
     * standing for 20YY.
     */
    override fun map(cardNumber: String, name: String, expireDate: String, cvv: String, isMainCard: Boolean) =
        CreditCardRegisterModel(
            number = cardNumber.filter(Char::isDigit),
            holderName = name.trim(),
            expireMonth = expireDate.substringBefore("/").trim(),
            expireYear = expireDate.substringAfter("/", "").trim().let { if (it.length == 2) "20$it" else it },
            cvv = cvv.trim(),
            main = isMainCard
        )
}
