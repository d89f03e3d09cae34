package app.creditcard.mapper

import viewobjects.CardViewObject
import viewobjects.TagViewObject
import br.com.qualanix.credit_card.list.presentation.view_objects.TypeViewObject
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import carddata.CreditCardData
import carddata.CreditCardTagData

internal class CardMapperImpl :
    CardMapper {

    override fun map(
        cards: List<CreditCardData>
    ): List<CardViewObject> {
        // Keeps card order and count. An empty list yields an empty list.
        return cards.map { mapCard(it) }
    }

    private fun mapCard(
        card: CreditCardData
    ): CardViewObject {
        // Only the brand is converted; every other field is passed through as is.
        return CardViewObject(
            id = card.id,
            brandViewObject = TypeViewObject.from(card.type),
            number = card.number,
            expiration = card.expiration,
            favorite = card.favorite,
            alias = card.alias,
            holderName = card.holderName,
            tagViewObjects = mapTags(card.tags)
        )
    }

    private fun mapTags(tags: List<CreditCardTagData>): List<TagViewObject> {
        // Color lookup is exact and case-sensitive. Unmapped colors fall back to Info, so no tag
        // is dropped.
        return tags.map { tag ->
            TagViewObject(
                tag = tag.name,
                designSystemTagType = tagTypesByColor[tag.color] ?: DesignSystemTagType.Info
            )
        }
    }
}
