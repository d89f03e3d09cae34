/*
 * Maps credit card responses to view objects one to one, in input order. An empty list gives an
 * empty list. Each response's preference value becomes the label of its CreditCardVO.
 */
package app.subscription.mapper

import br.com.qualanix.qualanix.domain.creditcard.CreditCardResponse2
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO

class CreditCardMapper {
    fun mapCreditCards(listResponse: List<CreditCardResponse2>): List<CreditCardVO> {
        val creditCards = mutableListOf<CreditCardVO>()

        for (creditCardResponse in listResponse) {
            creditCards.add(
                CreditCardVO(
                    cardId = creditCardResponse.cardIdValue,
                    lastDigits = creditCardResponse.lastDigitsValue,
                    ccType = creditCardResponse.ccTypeValue,
                    label = creditCardResponse.preferenceValue,
                    addressId = creditCardResponse.addressIdValue
                )
            )
        }

        return creditCards
    }
}
