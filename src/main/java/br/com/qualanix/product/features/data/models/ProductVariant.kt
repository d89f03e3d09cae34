/*
 * Holds one purchasable variant of a product as decoded from JSON, with @Json mapping each
 * property to a snake_case key. It carries availability and favorite flags, numeric prices with
 * their display strings for the regular, subscriber and list prices, and nested lists of contents,
 * promotions, gifts and tags. Several JSON names differ from their property names, such as
 * is_available for available and display_price_per_unit for displayPricePerUnity, so match
 * payloads by the JSON key.
 */
package br.com.qualanix.product.features.data.models

import br.com.qualanix.base.data.StyleMessageResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated Moshi adapters, each non-nullable property without a default must be present and
 * non-null in the JSON, or decoding fails. Only the nullable properties may be missing.
 */
@JsonClass(generateAdapter = true)
data class ProductVariant(
    @Json(name = "is_available")
    val available: Boolean,
    @Json(name = "best_deal")
    val bestDeal: Boolean,
    @Json(name = "contents")
    val contents: List<VariantContent>,
    @Json(name = "discount_percentage")
    val discountPercentage: String?,
    @Json(name = "has_promotions")
    val hasPromotions: Boolean,
    @Json(name = "is_favorited")
    val isFavorited: Boolean,
    @Json(name = "is_favoritable")
    val isFavoritable: Boolean,
    @Json(name = "in_stock")
    val inStock: Boolean,
    @Json(name = "product_as_discontinued")
    val discontinued: Boolean?,
    @Json(name = "is_selected")
    val isSelected: Boolean,
    @Json(name = "price")
    val price: Double,
    @Json(name = "subscriber_price")
    val subscriberPrice: Double,
    @Json(name = "list_price")
    val listPrice: Double,
    @Json(name = "display_list_price")
    val displayListPrice: String?,
    @Json(name = "display_list_subscriber_price")
    val displaySubscriberListPrice: String?,
    @Json(name = "display_price")
    val displayPrice: String,
    @Json(name = "display_subscriber_price")
    val displaySubscriberPrice: String,
    @Json(name = "display_price_per_unit")
    val displayPricePerUnity: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "promotions")
    val promotions: List<VariantPromotion>?,
    @Json(name = "gifts")
    val gifts: List<PromotionGiftItem>?,
    @Json(name = "sku")
    val sku: String,
    @Json(name = "subscriber_discount_percentage")
    val subscriberDiscountPercentage: String,
    @Json(name = "subscription_promotional")
    val subscriberPromotion: StyleMessageResponse?,
    @Json(name = "tags")
    val tags: List<VariantTags>,
    @Json(name = "variation")
    val variation: String,
    @Json(name = "availability")
    val availability: String,
    @Json(name = "club_discount_percentage")
    val clubDiscount: String?,
)
