package usecase

import domain.result.Result
import entity.HostList
import model.HostSearchRequest
import repositories.HostListRepository

/**
 * A page of hosts for the search's criteria.
 */
class GetHostListUseCase(private val repository: HostListRepository) {

    suspend fun execute(request: HostSearchRequest): Result<HostList> = repository.fetchHostList(request)
}
