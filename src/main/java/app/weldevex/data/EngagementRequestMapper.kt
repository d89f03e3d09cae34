/*
 * Maps each identified event to a three-entry map holding decisionId, an id or slot id chosen by
 * event type, and the type itself, keeping input order.
 */
package app.weldevex.data

import br.com.qualanix.qualanix.analytics.Event

internal class EngagementRequestMapper {
    fun mapToRequests(events: List<Event.IdentifiedEvent>): List<HashMap<String, Any>> {
        return mutableListOf<HashMap<String, Any>>().apply {
            events.forEach { event ->
                add(hashMapOf(
                    decisionIdKey to event.extraId.orEmpty(),
                    // Clicks are keyed by id, other engagements by slot id
                    (if (event.type == clickType) idKey else slotIdKey) to event.id,
                    typeKey to event.type
                ))
            }
        }
    }

    private companion object {
        private const val decisionIdKey = "decisionId"
        private const val slotIdKey = "slotId"
        private const val idKey = "id"
        private const val typeKey = "type"
        private const val clickType = "CLICK"
    }
}
