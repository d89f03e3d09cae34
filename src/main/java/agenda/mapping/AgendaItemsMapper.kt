/*
 * Contract for turning health card models into view objects while marking the focused one.
 */
package agenda.mapping

import app.bravezo.PetDocumentViewObject
import app.prime.model.HealthCardModel

internal interface AgendaItemsMapper {
    fun mapItems(items: List<HealthCardModel>, focusedItemPosition: Int): List<PetDocumentViewObject>
}
