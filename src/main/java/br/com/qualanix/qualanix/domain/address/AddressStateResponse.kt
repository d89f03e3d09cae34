/*
 * Address model that also carries a nested state object under the JSON key state.
 */
package br.com.qualanix.qualanix.domain.address

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressStateResponse(
    @SerializedName("state")
    val state: StateResponse? = null
) : AddressResponse(), Serializable
