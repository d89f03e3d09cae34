package app.product.models

/**
 * Holds the available shipping options together with a stock availability flag.
 */
data class ProductShippingModel(
    val options: List<ShippingOptionModel>,
    val hasStockAvailable: Boolean
)
