/*
 * Holds one benefit's icon and label, both required in JSON. toMap returns the same two values
 * keyed by their JSON names.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionBenefitsItem(
    @Json(name = "icon") val icon: String,
    @Json(name = "label") val label: String
) {
  fun toMap(): Map<String, Any> {
    return mapOf(
        "icon" to icon,
        "label" to label
    )
  }
}
