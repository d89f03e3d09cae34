/*
 * Maps credit-card data to card-list view objects one card at a time, and converts each card's
 * tags into design-system tag types through the shared colour table.
 */
package app.creditcard.mapper

import br.com.qualanix.credit_card.list.presentation.view_objects.CardViewObject
import br.com.qualanix.credit_card.list.presentation.view_objects.TagViewObject
import br.com.qualanix.credit_card.list.presentation.view_objects.TypeViewObject
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import creditcard.model.CreditCardData
import creditcard.model.CreditCardTagData

internal class CardMapperImpl :
    CardMapper {

    override fun map(
        cards: List<CreditCardData>
    ): List<CardViewObject> {
        // Keeps the input order and size, so an empty list gives an empty list.
        return cards.map { mapCard(it) }
    }

    private fun mapCard(
        card: CreditCardData
    ): CardViewObject {
        // Only the brand is converted; the other fields are passed through under the view's names.
        return CardViewObject(
            id = card.cardId,
            type = TypeViewObject.fromKey(card.cardType),
            lastDigits = card.lastDigits,
            holderName = card.cardName,
            expiration = card.expireDate,
            isMain = card.isMainCard,
            isEnabled = card.isRemovable,
            tags = mapTags(card.tags)
        )
    }

    private fun mapTags(tags: List<CreditCardTagData>): List<TagViewObject> {
        // A colour missing from tagTypesByColor, e.g. "green", or one in a different case, e.g.
        // "Blue", falls back to Info, the same result as "blue".
        return tags.map { tag ->
            TagViewObject(
                text = tag.text,
                type = tagTypesByColor[tag.color] ?: DesignSystemTagType.Info
            )
        }
    }
}
