package br.com.qualanix.qualanix.domain.subscription.response

/**
 * Each date is a raw String paired with its display form.
 */
data class AvailableDateResponse(
    @field:Nc.c_2("delivery_date") val deliveryDate: String,
    @field:Nc.c_2("display_delivery_date") val displayDeliveryDate: String,
    @field:Nc.c_2("display_placement_date") val displayPlacementDate: String,
    @field:Nc.c_2("placement_date") val placementDate: String
)
