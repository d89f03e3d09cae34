/*
 * Request body carrying a single estimated delivery date string under the estimated_delivery_date
 * key.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryDateRequest(
        @Json(name = "estimated_delivery_date")
        val estimatedDeliveryDate: String
)
