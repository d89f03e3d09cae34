/*
 * Click-tracking event with a fixed name and label that takes no parameters.
 */
package app.analytics.agenda

import analytics.events.TrackingEvent

internal class EmptyAgendaClickEvent : TrackingEvent(
        namespace = "click",
        name = "home-agenda-vazia",
        type = "click",
        label = "conteudo:botao:programar-compra"
)
