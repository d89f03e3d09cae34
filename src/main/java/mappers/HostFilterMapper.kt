package mappers

import model.HostSearchRequest

/**
 * Writes a host search's criteria as the heroesList query's arguments.
 */
interface HostFilterMapper {

    fun toFilter(request: HostSearchRequest): String

    fun toSort(sortParams: String): String
}
