/*
 * Singleton tracking event with fixed click values for the content details link action.
 */
package app.orderstatement

import analytics.events.TrackingEvent

internal object ContentDetailsLinkClickEvent : TrackingEvent(
    eventName = "click",
    eventLabel = "extrato-do-pedido",
    eventCategory = "click",
    eventAction = "conteudo:link:ver-detalhes"
)
