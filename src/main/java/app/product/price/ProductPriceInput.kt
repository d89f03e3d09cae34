package app.product.price

/**
 * One price as ProductPriceView shows it: the price text and its discount row.
 */
data class ProductPriceInput(
    val clubPrice: String,
    val clubPriceConfig: ProductPriceConfig
) {
    fun priceText(): String = clubPrice

    fun discountConfig(): ProductPriceConfig = clubPriceConfig
}
