package br.com.qualanix.qualanix.domain.subscription.response

/**
 * Unlike the sibling response types this is a plain class, so equality is by reference and there
 * is no copy or componentN. Every field is declared non-null, and the Any fields accept values of
 * any type.
 */
class Address2 (@field:Nc.c_2("address1") val firttAddress: String,
                @field:Nc.c_2("address2") val secondAddress: String,
                @field:Nc.c_2("address_name") val addressName: String,
                @field:Nc.c_2("address_type") val addressType: Any,
                @field:Nc.c_2("alternative_phone") val alternativePhone: Any,
                @field:Nc.c_2("city") val city: String,
                @field:Nc.c_2("company") val company: Any,
                @field:Nc.c_2("country") val country: String,
                @field:Nc.c_2("country_id") val countryId: Int,
                @field:Nc.c_2("favorite") val favorite: Boolean,
                @field:Nc.c_2("firstname") val firstName: String,
                @field:Nc.c_2("house_number") val houseNumber: String,
                @field:Nc.c_2("id") val id: Int,
                @field:Nc.c_2("is_completed") val isCompleted: Boolean,
                @field:Nc.c_2("lastname") val lastName: String,
                @field:Nc.c_2("neighborhood") val neighborhood: String,
                @field:Nc.c_2("phone") val phone: String,
                @field:Nc.c_2("reference") val reference: String,
                @field:Nc.c_2("state") val state: String,
                @field:Nc.c_2("state_id") val stateId: Int,
                @field:Nc.c_2("zipcode") val zipCode: String){}
