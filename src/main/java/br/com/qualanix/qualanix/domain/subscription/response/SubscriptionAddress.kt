/*
 * Holds one address record as Gson reads it from JSON, with each constructor property bound to the
 * key named in its SerializedName, so Kotlin names such as firttAddress and zipCode differ from
 * the keys address1 and zipcode.
 */
package br.com.qualanix.qualanix.domain.subscription.response


import com.google.gson.annotations.SerializedName
/**
 * As a plain class rather than a data class it gets no generated equals, hashCode, copy or
 * toString; the fields typed Any take whatever JSON value arrives, which Gson maps to a String,
 * Double, Boolean, map, list or null.
 */
class SubscriptionAddress (@field:SerializedName("address1") val firttAddress: String,
                @field:SerializedName("address2") val secondAddress: String,
                @field:SerializedName("address_name") val addressName: String,
                @field:SerializedName("address_type") val addressType: Any,
                @field:SerializedName("alternative_phone") val alternativePhone: Any,
                @field:SerializedName("city") val city: String,
                @field:SerializedName("company") val company: Any,
                @field:SerializedName("country") val country: String,
                @field:SerializedName("country_id") val countryId: Int,
                @field:SerializedName("favorite") val favorite: Boolean,
                @field:SerializedName("firstname") val firstName: String,
                @field:SerializedName("house_number") val houseNumber: String,
                @field:SerializedName("id") val id: Int,
                @field:SerializedName("is_completed") val isCompleted: Boolean,
                @field:SerializedName("lastname") val lastName: String,
                @field:SerializedName("neighborhood") val neighborhood: String,
                @field:SerializedName("phone") val phone: String,
                @field:SerializedName("reference") val reference: String,
                @field:SerializedName("state") val state: String,
                @field:SerializedName("state_id") val stateId: Int,
                @field:SerializedName("zipcode") val zipCode: String){}
