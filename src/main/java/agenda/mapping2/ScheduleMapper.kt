/*
 * Declares the contract for turning an agenda model into the agenda view state.
 */
package agenda.mapping2

import agenda.model.AgendaModel
import br.com.qualanix.agenda.presentation.view_objects.AgendaViewState

interface ScheduleMapper {
    fun map(model: AgendaModel): AgendaViewState
}
