package br.com.qualanix.qualanix.domain.subscription.response

data class DeliveriesDateResponse(
        @field:Nc.c_2("date_options") val dateOptions: DateOptionsResponse,
        @field:Nc.c_2("display_place_at") val displayPlaceAt: String,
        @field:Nc.c_2("display_realize_at") val displayRealizeAt: String,
        @field:Nc.c_2("display_realize_at_long") val displayRealizeAtLong: String,
        @field:Nc.c_2("id") val id: String,
        @field:Nc.c_2("place_at") val placeAt: String,
        @field:Nc.c_2("realize_at") val realizeAt: String) {

}
