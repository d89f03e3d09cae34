package app.checkout2

import app.product.models.ProductVariantModel2
import app.product.models.VariantContentModel
import br.com.qualanix.qualanix.refactor.data.model.ProductImageModel
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel
import pricing.PriceFormatter

object ProductVariantMapper {

    /**
     * Each content URL serves as both thumbnail and full image.
     */
    private fun toImageModels(list: List<VariantContentModel>): List<ProductImageModel> =
        list.map { content ->
            ProductImageModel(thumbnail = content.url, image = content.url)
        }

    /**
     * maxQuantity comes from the caller's quantity, not from the variant.
     */
    fun toVariantModel(
        variant: ProductVariantModel2,
        quantity: Float
    ): ProductVariantModel {
        // exists is always true for any variant mapped here.
        return ProductVariantModel(
            sku = variant.sku,
            images = toImageModels(variant.contents),
            name = variant.name,
            maxQuantity = quantity,
            displayPrice = PriceFormatter.parsePrice(variant.displayPrice).toFloat(),
            subscriberPrice = PriceFormatter.parsePrice(variant.displaySubscriberPrice).toFloat(),
            exists = true
        )
    }
}
