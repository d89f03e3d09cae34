package br.com.qualanix.qualanix.domain.address

import Nc.c_2
import java.io.Serializable

open class AddressResponse(
    @c_2("address1")
    var firttAddress: String? = null,
    @c_2("address2")
    var complement: String? = null,
    @c_2("display_address")
    var displayAddress: String? = null,
    @c_2("display_short_address")
    var displayShortAddress: String? = null,
    @c_2("city")
    var city: String? = null,
    @c_2("favorite")
    var favorite: Boolean? = null,
    @c_2("firstname")
    var firstName: String? = null,
    @c_2("house_number")
    var houseNumber: String? = null,
    @c_2("id")
    var id: Int? = null,
    @c_2("is_completed")
    var isCompleted: Boolean? = null,
    @c_2("neighborhood")
    var neighborhood: String? = null,
    @c_2("phone")
    var phone: String? = null,
    @c_2("zipcode")
    var zipCode: String? = null,
    @c_2("state_name")
    var stateName: String? = null,
    @c_2("reference")
    var reference: String? = null,
    @c_2("address_name")
    var addressName: String? = null
) : Serializable
