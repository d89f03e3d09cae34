/*
 * Describes one selectable subscription period as read from JSON, and can flatten itself back into
 * a map keyed by the same JSON names.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPeriod(
    @Json(name = "is_default_option") val isDefaultOption: Boolean,
    @Json(name = "label") val label: String,
    @Json(name = "short_label") val shortLabel: String,
    @Json(name = "value") val value: Int,
    @Json(name = "behavior") val behavior: String
) {
    fun toMap(): Map<String, Any> {
        return mapOf(
            "is_default_option" to isDefaultOption,
            "label" to label,
            "short_label" to shortLabel,
            "value" to value,
            "behavior" to behavior
        )
    }
}
