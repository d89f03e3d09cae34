package app.product.price

/**
 * The discount row of a price: the list price shown struck through and the off percentage shown
 * in the badge, visible only when the price has a discount.
 */
data class ProductPriceConfig(
    val listPrice: String?,
    val offPercentage: String,
    val hasDiscount: Boolean
) {
    val isVisible: Boolean get() = hasDiscount

    val badgeText: String get() = offPercentage

    fun discountText(): String? = listPrice
}
