package br.com.qualanix.qualanix.domain.address

import Nc.c_2
import java.io.Serializable

class AddressStateResponse(
    @c_2("state")
    val state: StateResponse? = null
) : AddressResponse(), Serializable
