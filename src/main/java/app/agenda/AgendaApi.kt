/*
 * Retrofit endpoint that loads the agenda for one public id, placed into the URL path.
 */
package app.agenda

import br.com.qualanix.agenda.data.models.AgendaResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AgendaApi {
    @GET("superapp/agenda/{publicId}")
    suspend fun fetchAgenda(@Path("publicId") publicId: String): AgendaResponse
}
