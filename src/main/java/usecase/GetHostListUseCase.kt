package usecase

import domain.result.Result2
import entity.HostList
import model.HostSearchRequest
import repositories.HostListRepository

/**
 * A page of hosts for the search's criteria.
 */
class GetHostListUseCase(private val repository: HostListRepository) {

    suspend fun execute(request: HostSearchRequest): Result2<HostList> = repository.fetchHostList(request)
}
