/*
 * Pairs each event type with a fixed, hyphenated label string.
 */
package br.com.qualanix.agenda.presentation.view_objects.events

enum class EventTypeViewObject(val label: String) {
    Scheduled(label = "compra-programada"),
    Order(label = "pedido"),
    Shipment(label = "entrega")
}
