/*
 * Copies each listed host's fields, including its user's first name and image, into a HostItem.
 * The reply's order is kept.
 */
package mappers

import br.com.qualanix.boarding.features.host_selection.data.models.HostListResponse
import entity.HostList
import entity.HostLocation
import hostlist.HostItem

/**
 * A reply without a heroesList is an empty page; the place is the searched neighborhood.
 */
class HostListMapperImpl : HostListMapper {

    override fun toHostList(response: HostListResponse): HostList {
        val list = response.data.heroesList
        // A heroesList whose lists is null also gives no items.
        val items = list?.lists.orEmpty().map {
            HostItem(
                id = it.id,
                firstName = it.user.firstName,
                imageUrl = it.user.imageUrl,
                price = it.price,
                rating = it.rating,
                endorsementsCount = it.endorsementsCount,
                distance = it.distance,
                neighborhood = it.neighborhood,
                isSuperHost = it.isSuperHost
            )
        }
        // The neighborhood falls back to an empty string. The location's other two fields are
        // always null here.
        return HostList(items, HostLocation(list?.params?.neighborhood.orEmpty(), null, null))
    }
}
