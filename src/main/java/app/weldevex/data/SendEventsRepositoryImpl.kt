/*
 * Implements the send-events repository by converting cart events with AddToCartRequestMapper and
 * handing the list to the data source in one call.
 */
package app.weldevex.data

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.weldevex.domain.SendEventsRepository

internal class SendEventsRepositoryImpl(
    private val sendEventsDataSource: SendEventsDataSource,
    private val requestMapper: AddToCartRequestMapper
) : SendEventsRepository {

    override suspend fun sendEvents(events: List<Event.CartItemEvent>) {
        sendEventsDataSource.sendEvents(eventRequests = requestMapper.mapToRequests(events))
    }
}
