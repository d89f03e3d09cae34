/*
 * Lists the three kinds of agenda event: scheduled, order and shipment.
 */
package br.com.qualanix.agenda.domain.models

enum class EventTypeModel {
    Scheduled, Order, Shipment
}
