/*
 * Declares the contract for turning an agenda response into an agenda model.
 */
package agenda.mapper

import agenda.model.AgendaModel
import br.com.qualanix.agenda.data.models.AgendaResponse

interface AgendaMapper {
    fun map(response: AgendaResponse): AgendaModel
}
