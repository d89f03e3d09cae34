package app.analytics.agenda

import analytics.events.TrackingEvent

/**
 * Event that's fired when the user clicks the error retry fetch button.
 */
internal class AgendaErrorRetryEvent : TrackingEvent(
        namespace = "click",
        name = "home-agenda-erro",
        type = "click",
        label = "conteudo:botao:carregar-agenda-novamente"
)
