/*
 * Suspends to fetch hosts matching a search, wrapped in Result.
 */
package repositories

import domain.result.Result
import entity.HostList
import model.HostSearchRequest

interface HostListRepository {

    suspend fun fetchHostList(request: HostSearchRequest): Result<HostList>
}
