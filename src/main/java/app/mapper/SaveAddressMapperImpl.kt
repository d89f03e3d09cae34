/*
 * Turns a SaveAddressViewObject into a SaveAddressModel by copying its ten address fields across
 * one for one under matching names.
 */
package app.mapper

import address.SaveAddressModel
import app.address.SaveAddressViewObject

class SaveAddressMapperImpl : SaveAddressMapper {
  /**
   * Values pass through as they are, with no trimming, checks or defaults, so empty or malformed
   * input from the view reaches the model unchanged.
   */
  override fun map(saveAddressViewObject: SaveAddressViewObject): SaveAddressModel {
    // id is always 0 here because the view object carries no id.
    return SaveAddressModel(
      id = 0,
      street = saveAddressViewObject.street,
      complement = saveAddressViewObject.complement,
      number = saveAddressViewObject.number,
      zipCode = saveAddressViewObject.zipCode,
      neighborhood = saveAddressViewObject.neighborhood,
      city = saveAddressViewObject.city,
      stateName = saveAddressViewObject.stateName,
      recipient = saveAddressViewObject.recipient,
      favorite = saveAddressViewObject.favorite,
      reference = saveAddressViewObject.reference
    )
  }
}
