/*
 * Turns product models and quick-filter wrappers into catalog items for display. mapProducts sends
 * each ProductModel through toProductItem, which picks between an Unavailable and a Product item
 * by stock status, and mapNotNull gives back a non-null list. mapCollectionItems turns each
 * wrapper into a QuickFilter.
 */
package product

import br.com.qualanix.collection.domain.QuickFilterWrapper
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel
import app.catalog.CatalogItem

object ProductMapper {
    fun List<ProductModel>.mapProducts() =
        mapNotNull { it.toProductItem() }

    /**
     * Makes one QuickFilter per wrapper, so the output size and order match the input.
     */
    fun List<QuickFilterWrapper>.mapCollectionItems() =
        map {
            CatalogItem.QuickFilter(it.category, it.link, it.image)
        }

    /**
     * Discount " 20% OFF" becomes "-20%". The product has variants only when options is
     * non-empty.
     */
    private fun ProductModel.toProductItem(): CatalogItem? =
        when {
            // Out-of-stock items become Unavailable, with no tags or discount and
            // hasNotified false.
            !isInStock -> CatalogItem.Unavailable(
                sku = sku,
                slug = slug,
                title = name,
                image = imageUrl.orEmpty(),
                rating = rating,
                price = price.toDouble(),
                brand = brand,
                variant = variantName,
                category = category,
                hasNotified = false,
                subscribePrice = subscriberPrice.toDouble()
            )

            else -> CatalogItem.Product(
                sku = sku,
                slug = slug,
                tags = tags.mapNotNull { it.label },
                title = name,
                image = imageUrl.orEmpty(),
                variant = variantName,
                discount = if (displayDiscount.isNotNullOrBlank()) {
                    "-${displayDiscount.replace(" OFF", "")}"
                } else null,
                category = category,
                priceFrom = displayPriceFrom,
                priceTo = displayPrice,
                priceSubscribe = displaySubscriberPrice,
                rating = rating,
                price = price.toDouble(),
                brand = brand,
                subscribePrice = subscriberPrice.toDouble(),
                hasVariants = !options.isNullOrEmpty()
            )
        }
}
