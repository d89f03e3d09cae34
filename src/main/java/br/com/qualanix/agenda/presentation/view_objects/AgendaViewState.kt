package br.com.qualanix.agenda.presentation.view_objects

import app.viewobjects.EventViewObject
import model.DayViewState

/**
 * What the agenda screen shows: the header, the carousel cards and the events, if any.
 */
data class AgendaViewState(
    val header: HeaderViewState,
    val carousel: List<DayViewState>,
    val hasEvents: Boolean,
    val events: List<EventViewObject>
)
