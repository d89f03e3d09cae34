/*
 * Holds one promotion for a variant: its label, the items it requires, numeric prices with
 * preformatted display strings, and optional list-price and discount texts.
 */
package app.product.models

/**
 * isSelected is the only var, defaults to false and counts in equals.
 */
data class VariantPromotionModel(
    val id: Int,
    val label: String,
    val requiredItems: List<PromotionRequiredItemModel>,

    val price: Double,
    val displayPrice: String,
    val subscriberPrice: Double,
    val displaySubscriberPrice: String,
    val displayListPrice: String?,

    val isCombo: Boolean?,
    var isSelected: Boolean = false,

    val displaySubscriberListPrice: String?,
    val displayPricePerUnity: String?,
    val discountPercentage: String?,
    val subscriberDiscountPercentage: String
)
