/*
 * Converts a product variant and a buy-together response into the screen's view object. toShowcase
 * hands the same recommendation list to two private builders. One builds a header from the main
 * product and the first two recommendations. The other builds the selectable list, with the main
 * product first and every recommendation after it. Recommendations get an engagement report copied
 * from the response, while the main product is built without one.
 */
package br.com.qualanix.qualanix.campaigns.dordetro

import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel
import app.dordetro.model.DordeTroEngagementReport
import app.dordetro.model.DordeTroHeaderProductViewObject
import app.dordetro.model.DordeTroHeaderViewObject
import app.dordetro.model.DordeTroProductViewObject
import app.dordetro.model.DordeTroViewObject
import app.dordetro.DordeTroProduct
import app.dordetro.DordeTroResponse

class DordeTroMapper {
    private fun buildThumbnails(
        product: ProductVariantModel,
        dordeTroShowcase: List<DordeTroProduct>,
    ): DordeTroHeaderViewObject? {
        // Needs two recommendations: with fewer, including the empty list used for a null
        // productsValue, there is no header.
        val recommendationFirst = dordeTroShowcase.getOrNull(0) ?: return null
        // Recommendations past index 1 are ignored here, but buildCartProducts still lists them.
        val recommendationSecond = dordeTroShowcase.getOrNull(1) ?: return null

        // Header order follows the response: index 0 is the first recommendation and index 1 the
        // second.
        return DordeTroHeaderViewObject(
            mainProduct =
                DordeTroHeaderProductViewObject(
                    productImage = product.imageUrl,
                    productSku = product.sku,
                ),
            firstRecommendationProduct =
                DordeTroHeaderProductViewObject(
                    productImage = recommendationFirst.imageUrlValue,
                    productSku = recommendationFirst.skuValue,
                ),
            secondRecommendationProduct =
                DordeTroHeaderProductViewObject(
                    productImage = recommendationSecond.imageUrlValue,
                    productSku = recommendationSecond.skuValue,
                ),
        )
    }

    /**
     * Returns one more entry than there are recommendations. Three recommendations give four
     * entries with the main product at index 0, and an empty list gives only the main product.
     */
    private fun buildCartProducts(
        product: ProductVariantModel,
        dordeTroShowcase: List<DordeTroProduct>,
    ): List<DordeTroProductViewObject> {
        // Takes both the display texts and the raw prices from the variant; the raw values feed
        // the totals and the tracking.
        val mainProduct =
            DordeTroProductViewObject(
                productSku = product.sku,
                productName = product.name,
                productPrice = product.displayPrice,
                productSubscribersPrice = product.displaySubscriberPrice,
                productRawPrice = product.price,
                productRawSubscribersPrice = product.subscriberPrice,
                slug = product.slug,
            )
        val dordeTroProducts =
            dordeTroShowcase.map {
                // Only type and slotId are copied into a new engagement report, which the tracker
                // later reads for order events.
                DordeTroProductViewObject(
                    productSku = it.skuValue,
                    productName = it.nameValue,
                    productPrice = it.displayPriceText,
                    productSubscribersPrice = it.displaySubscribersPriceText,
                    productRawPrice = it.priceValue,
                    productRawSubscribersPrice = it.subscribersPriceValue,
                    slug = it.slugValue,
                    engagementReport =
                        DordeTroEngagementReport(
                            type = it.engagementReportValue.type,
                            slotId = it.engagementReportValue.slotId,
                        ),
                )
            }

        // Recommendations keep their response order after the main product.
        return listOf(mainProduct) + dordeTroProducts
    }

    /**
     * A null productsValue becomes an empty list for both builders; with fewer than two
     * recommendations the header is null.
     */
    fun toShowcase(
        product: ProductVariantModel,
        dordeTroShowcase: DordeTroResponse,
    ) = DordeTroViewObject(
        title = dordeTroShowcase.titleValue,
        header =
            buildThumbnails(
                product = product,
                dordeTroShowcase = dordeTroShowcase.productsValue ?: emptyList(),
            ),
        products =
            buildCartProducts(
                product = product,
                dordeTroShowcase = dordeTroShowcase.productsValue ?: emptyList(),
            ),
    )
}
