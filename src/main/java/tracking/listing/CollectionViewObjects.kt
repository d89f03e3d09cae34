/*
 * Turns catalog items into analytics product records and groups them into a named product list.
 * Only available and unavailable products are kept, and both kinds pass through one shared
 * builder.
 */
package tracking.listing

import analytics.events.ProductData
import app.catalog.CatalogItem

fun createProductViewObject(
    sku: String, priceFrom: Double, priceTo: Double, title: String,
    brand: String, variant: String, category: String, index: Int?
): ProductData.Product {

    // Both prices are narrowed from Double to Float, so the stored values can lose precision.
    val storedPriceFrom = priceFrom.toFloat()
    val storedPriceTo = priceTo.toFloat()

    // priceFrom fills both price and amount, and quantity is always 1.
    return ProductData.Product(
        sku = sku,
        price = storedPriceFrom,
        name = title,
        amount = storedPriceFrom,
        brand = brand,
        quantity = 1,
        category = category,
        variant = variant,
        position = index,
        subscribePrice = storedPriceTo
    )
}

/**
 * Missing brand, variant or category becomes an empty string, so the builder never receives null.
 */
fun CatalogItem.Product.toCollectionViewObject(index: Int?) =
    createProductViewObject(
        sku = this.sku,
        priceFrom = this.price,
        priceTo = this.subscribePrice,
        title = this.title,
        brand = this.brand ?: "",
        variant = this.variant ?: "",
        category = this.category ?: "",
        index = index
    )

fun CatalogItem.Unavailable.toCollectionViewObject(index: Int?) =
    createProductViewObject(
        sku = this.sku,
        priceFrom = this.price,
        priceTo = this.subscribePrice,
        title = this.title,
        brand = this.brand ?: "",
        variant = this.variant ?: "",
        category = this.category ?: "",
        index = index
    )

/**
 * Items of other CatalogItem kinds are dropped. Every product gets the same position index, which
 * is null by default. The list has an empty id and a fixed name.
 */
fun List<CatalogItem>.toCollectionViewObject(index: Int? = null): ProductData.ProductList = filter {
    it is CatalogItem.Product || it is CatalogItem.Unavailable
}.map {
    // The cast cannot fail, because the filter kept only these two types.
    if (it is CatalogItem.Product) it.toCollectionViewObject(index)
    else (it as CatalogItem.Unavailable).toCollectionViewObject(index)
}.run {
    ProductData.ProductList(
        id = "",
        name = "Catalogo",
        products = this
    )
}
