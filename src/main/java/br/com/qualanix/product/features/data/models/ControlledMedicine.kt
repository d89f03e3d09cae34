/*
 * Holds a required controlled-medicine flag with optional tag label and alert text, bound by Moshi
 * to snake_case JSON keys.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ControlledMedicine(
    @Json(name = "is_controlled") val isControlled: Boolean,
    @Json(name = "tag_label") val tagLabel: String?,
    @Json(name = "alert_description") val alertDescription: String?
)
