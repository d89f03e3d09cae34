/*
 * Contract for converting a SaveAddressViewObject into the SaveAddressModel used for saving.
 */
package app.mapper

import address.SaveAddressModel
import app.address.SaveAddressViewObject

interface SaveAddressMapper {
  fun map(saveAddressViewObject: SaveAddressViewObject): SaveAddressModel
}
