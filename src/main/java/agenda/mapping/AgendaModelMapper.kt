/*
 * Contract for converting a PrimeModel into the screen's PrimeViewObject.
 */
package agenda.mapping

import app.bravezo.PrimeViewObject
import app.prime.model.PrimeModel

internal interface AgendaModelMapper {
    fun mapModel(model: PrimeModel): PrimeViewObject
}
