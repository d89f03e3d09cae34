/*
 * Holds a titled, labelled list of subscription benefits, with all three JSON keys required. toMap
 * turns it and each item into plain nested maps, and an empty list stays empty.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionBenefits(
    @Json(name = "title") val title: String,
    @Json(name = "label") val label: String,
    @Json(name = "items") val items: List<SubscriptionBenefitsItem>
) {
  fun toMap(): Map<String, Any> {
    return mapOf(
        "title" to title,
        "label" to label,
        "items" to items.map { it.toMap() }
    )
  }
}
