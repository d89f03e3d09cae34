/*
 * Converts credit card list responses into CreditCardData. Each field is copied one to one, and
 * each nested tag response becomes a CreditCardTagData.
 */
package creditcard.mapping

import br.com.qualanix.credit_card.list.data.models.CreditCardResponse
import br.com.qualanix.credit_card.list.data.models.TagResponse
import creditcard.model.CreditCardData
import creditcard.model.CreditCardTagData

class CreditCardResponseMapper : CreditCardMapper {

    private fun mapTags(tags: List<TagResponse>): List<CreditCardTagData> =
        tags.map { CreditCardTagData(text = it.text, color = it.color) }

    /**
     * The output keeps the input's order and size, so an empty list gives an empty list.
     */
    override fun mapCreditCards(response: List<CreditCardResponse>): List<CreditCardData> {
        return response.map {
            CreditCardData(
                cardId = it.id,
                cardType = it.type,
                lastDigits = it.lastDigits,
                cardName = it.name,
                expireDate = it.expireDate,
                isMainCard = it.mainCard,
                isRemovable = it.removable,
                tags = mapTags(it.tags)
            )
        }
    }
}
