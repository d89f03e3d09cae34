package repositories

import domain.result.Result2
import entity.HostList
import model.HostSearchRequest

interface HostListRepository {

    suspend fun fetchHostList(request: HostSearchRequest): Result2<HostList>
}
