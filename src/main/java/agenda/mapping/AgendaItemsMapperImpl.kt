/*
 * Converts health cards into view objects in one pass, keeping list order and size.
 */
package agenda.mapping

import app.bravezo.HealthCardPetViewObject
import app.bravezo.PetDocumentViewObject
import app.prime.model.HealthCardModel

internal class AgendaItemsMapperImpl : AgendaItemsMapper {

    override fun mapItems(items: List<HealthCardModel>, focusedItemPosition: Int): List<PetDocumentViewObject> {
        // An index equal to focusedItemPosition is selected, so a position outside the list, such
        // as -1, leaves every item unselected. A null or blank code sets highlighted: with code "
        // ", highlighted is true and the same "  " still goes out as secondaryText.
        return items.mapIndexed { index, healthCardModel ->
            PetDocumentViewObject(
                selected = index == focusedItemPosition,
                highlighted = healthCardModel.code.isNullOrBlank(),
                pet = HealthCardPetViewObject(
                    name = healthCardModel.pet.name,
                    details = healthCardModel.pet.details,
                    imageUrl = healthCardModel.pet.imageUrl
                ),
                status = healthCardModel.status,
                secondaryText = healthCardModel.code,
                document = healthCardModel.document,
                expirationDate = healthCardModel.expirationDate,
                contractUrl = healthCardModel.contractUrl,
                invoiceUrl = healthCardModel.invoiceUrl
            )
        }
    }
}
