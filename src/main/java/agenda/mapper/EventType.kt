/*
 * Parses an event type string. Anything other than an exact "order" or "shipment" becomes
 * Scheduled.
 */
package agenda.mapper

import br.com.qualanix.agenda.domain.models.EventTypeModel

fun String.parseEventType(): EventTypeModel =
    when (this) {
        "order" -> EventTypeModel.Order
        "shipment" -> EventTypeModel.Shipment
        else -> EventTypeModel.Scheduled
    }
