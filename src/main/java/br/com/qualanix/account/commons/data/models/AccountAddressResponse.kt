/*
 * Maps one account address from a JSON response, renaming snake_case keys such as address_name and
 * is_selected to camelCase properties.
 */
package br.com.qualanix.account.commons.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter has Moshi build this adapter at compile time; every property is non-null with no
 * default, so a missing or null key makes parsing throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class AccountAddressResponse (
    @Json(name = "id") val id: Int,
    @Json(name = "address_name") val addressName: String,
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "address1") val address1: String,
    @Json(name = "address2") val address2: String,
    @Json(name = "city") val city: String,
    @Json(name = "zipcode") val zipCode: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "state_name") val stateName: String,
    @Json(name = "state_text") val stateText: String,
    @Json(name = "house_number") val houseNumber: String,
    @Json(name = "neighborhood") val neighborhood: String,
    @Json(name = "is_selected") val isSelected: Boolean,
    @Json(name = "display_address") val displayAddress: String,
    @Json(name = "favorite") val favorite: Boolean,
    @Json(name = "reference") val reference: String,
    @Json(name = "display_short_address") val displayShortAddress: String,
    @Json(name = "is_completed") val isCompleted: Boolean
)
