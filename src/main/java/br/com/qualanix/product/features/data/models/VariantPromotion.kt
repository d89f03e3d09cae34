/*
 * Holds one promotion offer for a product variant as read from JSON. It pairs numeric prices with
 * their preformatted display strings and lists the items the promotion requires. List-price,
 * per-unit, discount percentage and combo fields are optional.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi maps each snake_case key to its property. Nullable properties may be absent or null in the
 * JSON, and the rest are required.
 */
@JsonClass(generateAdapter = true)
data class VariantPromotion(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String,
    @Json(name = "required_items") val requiredItems: List<PromotionRequiredItem>,
    @Json(name = "price") val price: Double,
    @Json(name = "display_price") val displayPrice: String,
    @Json(name = "subscriber_price") val subscriberPrice: Double,
    @Json(name = "display_subscriber_price") val displaySubscriberPrice: String,
    @Json(name = "display_list_price") val displayListPrice: String?,
    @Json(name = "display_list_subscriber_price") val displaySubscriberListPrice: String?,
    @Json(name = "display_price_per_unit") val displayPricePerUnity: String?,
    @Json(name = "discount_percentage") val discountPercentage: String?,
    @Json(name = "subscriber_discount_percentage") val subscriberDiscountPercentage: String,
    @Json(name = "is_combo") val isCombo: Boolean?,
)
