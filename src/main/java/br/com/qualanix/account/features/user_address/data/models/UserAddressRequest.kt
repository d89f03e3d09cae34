/*
 * Holds an address sent in a request, where every field is required and non-null, and number is
 * written under the JSON key house_number.
 */
package br.com.qualanix.account.features.user_address.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator makes the adapter that maps these JSON keys.
 */
@JsonClass(generateAdapter = true)
data class UserAddressRequest(

  @Json(name = "id")
  val id: Int,

  @Json(name = "firstname")
  val firstName: String,

  @Json(name = "address1")
  val address1: String,

  @Json(name = "address2")
  val address2: String,

  @Json(name = "city")
  val city: String,

  @Json(name = "zipcode")
  val zipCode: String,

  @Json(name = "state_name")
  val stateName: String,

  @Json(name = "house_number")
  val number: String,

  @Json(name = "neighborhood")
  val neighborhood: String,

  @Json(name = "favorite")
  val favorite: Boolean,

  @Json(name = "reference")
  val reference: String

)
