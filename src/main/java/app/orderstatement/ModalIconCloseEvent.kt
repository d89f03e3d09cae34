/*
 * Singleton tracking event with fixed click values for the modal close icon.
 */
package app.orderstatement

import analytics.events.TrackingEvent

internal object ModalIconCloseEvent : TrackingEvent(
    eventName = "click",
    eventLabel = "extrato-do-pedido",
    eventCategory = "click",
    eventAction = "modal:icone:close"
)
