/*
 * Holds one product variant's data: media contents, stock and selection flags, numeric prices
 * beside preformatted display strings, and nested promotion, gift and tag lists.
 */
package app.product.models

import app.styles.StyleMessageModel

/**
 * Fields declared var can change in place, and the generated equals and hashCode read them, so
 * such changes alter equality.
 */
data class ProductVariantModel(
    val discontinued: Boolean?,
    val bestDeal: Boolean,
    val contents: List<VariantContentModel>,
    var discountPercentage: String?,
    var clubDiscountPercentage: String,
    val hasPromotions: Boolean,
    var isFavorited: Boolean,
    var isFavoritable : Boolean,
    val inStock: Boolean,
    var isSelected: Boolean,
    val name: String,
    var price: Double,
    var listPrice: Double,
    var subscriberPrice: Double,
    var displayListPrice: String?,
    var displaySubscriberListPrice: String?,
    var displayPrice: String,
    var displaySubscriberPrice: String,
    var displayPricePerUnity: String?,
    var promotions: List<VariantPromotionModel>?,
    var gifts: List<VariantGiftItemModel>?,
    val sku: String,
    var subscriberDiscountPercentage: String,
    val subscriberPromotion: StyleMessageModel?,
    val tags: List<VariantTagsModel>,
    val variation: String,
    val availability: String
)
