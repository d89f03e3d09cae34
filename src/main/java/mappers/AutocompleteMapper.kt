/*
 * Declares two conversions from the address autocomplete's replies: one to a list of suggestions
 * and one to a chosen place's Address.
 */
package mappers

import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteAddressListResponse
import br.com.qualanix.boarding.features.basic_information.data.models.AutocompleteListResponse
import model.Address
import model.AutocompleteAddress

interface AutocompleteMapper {

    fun mapAutocompleteList(response: AutocompleteListResponse): List<AutocompleteAddress>

    fun mapAutocompleteAddress(response: AutocompleteAddressListResponse): Address
}
