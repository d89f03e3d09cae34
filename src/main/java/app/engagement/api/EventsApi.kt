/*
 * Implements SendEventsDataSource by posting the list of event maps as the request body.
 */
package app.engagement.api

import app.weldevex.data.SendEventsDataSource
import retrofit2.http.Body
import retrofit2.http.POST

interface EventsApi : SendEventsDataSource {
    @POST("dy/events")
    override suspend fun sendEvents(@Body events: List<@JvmSuppressWildcards HashMap<String, Any>>)
}
