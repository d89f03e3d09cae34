package app.engagement.api

import app.weldevex.data.SendEventsDataSource
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface EventsApi : SendEventsDataSource {
    /**
     * Each map is one event, and the whole list is passed in one call.
     */
    @o_2("dy/events")
    override suspend fun sendEvents(@a_2 events: List<@JvmSuppressWildcards HashMap<String, Any>>)
}
