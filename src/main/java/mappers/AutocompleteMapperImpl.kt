/*
 * Maps each place's description and id to a suggestion. A place detail's formatted text becomes an
 * Address label.
 */
package mappers

import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteAddressListResponse
import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteListResponse
import model.Address
import model.AutocompleteAddress

class AutocompleteMapperImpl : AutocompleteMapper {

    override fun mapAutocompleteList(response: AutocompleteListResponse): List<AutocompleteAddress> =
        response.data.places.map { AutocompleteAddress(text = it.description, placeId = it.placeid) }

    /**
     * displayName falls back to the same formatted label.
     */
    override fun mapAutocompleteAddress(response: AutocompleteAddressListResponse): Address =
        Address(label = response.data.placeDetail.formatted)
}
