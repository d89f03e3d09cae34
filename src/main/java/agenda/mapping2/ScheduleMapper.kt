package agenda.mapping2

import agenda.model.AgendaModel
import agenda.viewstate.AgendaViewState

/**
 * Turns an agenda model into the view state the screen renders.
 */
interface ScheduleMapper {
    fun map(model: AgendaModel): AgendaViewState
}
