package product

import br.com.qualanix.collection.domain.QuickFilterWrapper
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel
import br.com.qualanix.qualanix.core.util.lang.CollectionUtils
import app.catalog.CatalogItem

object ProductMapper {
    /**
     * toProductItem never returns null here, so no product is dropped.
     */
    fun List<ProductModel>.mapProducts() =
        mapNotNull { it.toProductItem() }

    fun List<QuickFilterWrapper>.mapCollectionItems() =
        map {
            CatalogItem.QuickFilter(it.category, it.link, it.image)
        }

    /**
     * Discount " 20% OFF" becomes "-20%". Price reduction is allowed only when options is
     * non-empty.
     */
    private fun ProductModel.toProductItem(): CatalogItem? =
        when {
            // Out-of-stock items become Unavailable, with no tags or discount and
            // priceAllowReduction always false.
            !isInStock -> CatalogItem.Unavailable(
                sku = sku,
                productSlug = slug,
                name = name,
                imageUrl = imageUrl.orEmpty(),
                rating = rating,
                price = price.toDouble(),
                brand = brand,
                variantName = variantName,
                category = category,
                priceAllowReduction = false,
                subscriberPrice = subscriberPrice.toDouble()
            )

            else -> CatalogItem.Product(
                sku = sku,
                productSlug = slug,
                tags = tags.mapNotNull { it.labelValue },
                name = name,
                imageUrl = imageUrl.orEmpty(),
                variantName = variantName,
                discount = if (displayDiscount.isNotNullOrBlank()) {
                    "-${displayDiscount.replace(" OFF", "")}"
                } else null,
                category = category,
                displayPriceFrom = displayPriceFrom,
                displayPrice = displayPrice,
                displaySubscriberPrice = displaySubscriberPrice,
                rating = rating,
                price = price.toDouble(),
                brand = brand,
                subscriberPrice = subscriberPrice.toDouble(),
                priceAllowReduction = !CollectionUtils.isEmpty(options)
            )
        }
}
