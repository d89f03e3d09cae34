/*
 * Declares the conversion of a host list reply into a HostList.
 */
package mappers

import br.com.qualanix.boarding.features.host_selection.data.models.HostListResponse
import entity.HostList

interface HostListMapper {

    fun toHostList(response: HostListResponse): HostList
}
