/*
 * Immutable agenda screen data made up of a header, carousel entries and an event list.
 */
package agenda.model

data class AgendaModel(
    val header: HeaderModel,
    val carousel: List<CarouselItem>,
    val events: List<EventItemModel>,
)
