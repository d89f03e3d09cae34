/*
 * Gson-mapped, Serializable model of an address from the API, where each annotation ties a JSON
 * key to a property.
 */
package br.com.qualanix.qualanix.domain.address

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null. This
 * also lets AddressStateResponse call the no-argument constructor, and the class is open so that
 * subclass can add fields.
 */
open class AddressResponse(
    @SerializedName("address1")
    var firttAddress: String? = null,
    @SerializedName("address2")
    var complement: String? = null,
    @SerializedName("display_address")
    var displayAddress: String? = null,
    @SerializedName("display_short_address")
    var displayShortAddress: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("favorite")
    var favorite: Boolean? = null,
    @SerializedName("firstname")
    var firstName: String? = null,
    @SerializedName("house_number")
    var houseNumber: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("is_completed")
    var isCompleted: Boolean? = null,
    @SerializedName("neighborhood")
    var neighborhood: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("zipcode")
    var zipCode: String? = null,
    @SerializedName("state_name")
    var stateName: String? = null,
    @SerializedName("reference")
    var reference: String? = null,
    @SerializedName("address_name")
    var addressName: String? = null
) : Serializable
