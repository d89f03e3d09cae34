/*
 * Declares a suspending fetch of an agenda by id, returning a Result.
 */
package app.remote

import agenda.model.AgendaModel
import domain.result.Result

interface RemoteFetcher {
    suspend fun getAgenda(id: String): Result<AgendaModel>
}
