/*
 * Contract for turning credit card list responses into CreditCardData models.
 */
package creditcard.mapping

import br.com.qualanix.credit_card.list.data.models.CreditCardResponse
import creditcard.model.CreditCardData

interface CreditCardMapper {

    fun mapCreditCards(response: List<CreditCardResponse>): List<CreditCardData>
}
