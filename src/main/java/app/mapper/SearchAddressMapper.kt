/*
 * Contract for converting a SearchAddressModel into a SearchAddressViewObject for the screen.
 */
package app.mapper

import address.SearchAddressModel
import app.address.SearchAddressViewObject

interface SearchAddressMapper {
  fun map(searchAddressModel: SearchAddressModel): SearchAddressViewObject
}
