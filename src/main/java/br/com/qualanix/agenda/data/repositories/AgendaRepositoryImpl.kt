/*
 * Fetches an agenda by id from the remote API and maps it to AgendaModel, turning any exception
 * from the call or the mapping into a Failure wrapping BusinessException.
 */
package br.com.qualanix.agenda.data.repositories

import br.com.qualanix.base.domain.BusinessException
import domain.result.Result
import agenda.mapper.AgendaMapper
import agenda.model.AgendaModel
import app.agenda.AgendaApi
import app.remote.RemoteFetcher

class AgendaRepositoryImpl(
   private val service : AgendaApi,
   private val mapper : AgendaMapper
) : RemoteFetcher {

   override suspend fun getAgenda(id : String): Result<AgendaModel> {
     return try {
        val response = service.fetchAgenda(id);
        Result.Success(mapper.map(response))
     }catch (ex : Exception){
      Result.Failure(BusinessException(ex))
     }
   }
}
