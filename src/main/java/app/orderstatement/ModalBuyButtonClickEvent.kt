/*
 * Singleton tracking event with fixed click values for the modal buy button action.
 */
package app.orderstatement

import analytics.events.TrackingEvent

internal object ModalBuyButtonClickEvent : TrackingEvent(
    eventName = "click",
    eventLabel = "extrato-do-pedido",
    eventCategory = "click",
    eventAction = "modal:botao:comprar"
)
