/*
 * One available date read by Gson: raw delivery and placement dates plus their display forms, all
 * kept as unparsed strings.
 */
package br.com.qualanix.qualanix.domain.subscription.response


import com.google.gson.annotations.SerializedName
data class AvailableDateResponse(
    @field:SerializedName("delivery_date") val deliveryDate: String,
    @field:SerializedName("display_delivery_date") val displayDeliveryDate: String,
    @field:SerializedName("display_placement_date") val displayPlacementDate: String,
    @field:SerializedName("placement_date") val placementDate: String
)
