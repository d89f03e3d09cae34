package app.agenda

import Jf.f
import Jf.s
import br.com.qualanix.agenda.data.models.AgendaResponse

interface AgendaApi {
    /**
     * The publicId name appears in both the path template and the parameter annotation, so the two
     * must stay identical.
     */
    @f("superapp/agenda/{publicId}")
    suspend fun fetchAgenda(@s("publicId") publicId: String): AgendaResponse
}
