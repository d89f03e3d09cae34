/*
 * Sends tracked events by mapping them to requests and looking up the session id, then handing
 * both to the send data source.
 */
package br.com.qualanix.qualanix.analytics.weldevex.data

import br.com.qualanix.qualanix.analytics.weldevex.domain.SendEventsRepository
import tracking.model.TrackedEvent

class SendEventsRepositoryImpl(
    private val sendEventsDataSource: SendEventsDataSource,
    private val sessionIdDataSource: SessionIdDataSource,
    private val requestMapper: SendEventsRequestMapper
) : SendEventsRepository {

    override suspend fun sendEvents(events: List<TrackedEvent>) {
        val requestList = requestMapper.map(events)
        // The id may be null, and it is forwarded as is.
        val sessionId = sessionIdDataSource.getSessionId()
        sendEventsDataSource.sendEvents(requestList, sessionId)
    }
}
