/*
 * Builds a search view object from an address model, passing state, city, neighborhood and street
 * through unchanged.
 */
package app.mapper

import address.SearchAddressModel
import app.address.SearchAddressViewObject

class SearchAddressMapperImpl : SearchAddressMapper {
  override fun map(searchAddressModel: SearchAddressModel): SearchAddressViewObject {
    val state = searchAddressModel.state
    val city = searchAddressModel.city
    val neighborhood = searchAddressModel.neighborhood
    // An input is enabled only when the looked-up value is empty. For example, a blank street
    // leaves the street field editable, while a filled one locks it; state and city get no such
    // flag.
    val isNeighborhoodEmpty = neighborhood.isEmpty()
    val street = searchAddressModel.street
    val isStreetEmpty = street.isEmpty()

    return SearchAddressViewObject(
      state = state,
      city = city,
      neighborhood = neighborhood,
      enableNeighborhoodInput = isNeighborhoodEmpty,
      street = street,
      enableStreetInput = isStreetEmpty
    )
  }
}
