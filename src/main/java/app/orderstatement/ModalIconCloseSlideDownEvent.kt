/*
 * Singleton tracking event for the modal close icon that uses slide-down instead of click.
 */
package app.orderstatement

import analytics.events.TrackingEvent

internal object ModalIconCloseSlideDownEvent : TrackingEvent(
    eventName = "slide-down",
    eventLabel = "extrato-do-pedido",
    eventCategory = "slide-down",
    eventAction = "modal:icone:close"
)
