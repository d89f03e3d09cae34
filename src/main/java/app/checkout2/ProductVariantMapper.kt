package app.checkout2

import app.product.models.ProductVariantModel as ProductPageVariantModel
import app.product.models.VariantContentModel
import br.com.qualanix.qualanix.core.util.MoneyFormat
import br.com.qualanix.qualanix.refactor.data.model.ProductImageModel
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel

/**
 * The product page's variant as the legacy model that the subscription hitchhike screen reads
 * (its name, images, prices and whether it is subscribable).
 */
object ProductVariantMapper {

    private fun toImageModels(list: List<VariantContentModel>): List<ProductImageModel> =
        list.map { content ->
            ProductImageModel(content.url, content.url)
        }

    /** quantity: the hitchhike price the page computed; the legacy model has no field for it. */
    fun toVariantModel(
        variant: ProductPageVariantModel,
        quantity: Float
    ): ProductVariantModel {
        return ProductVariantModel(
            variant.sku,
            toImageModels(variant.contents),
            variant.name,
            0f,
            MoneyFormat.parseCurrency(variant.displayPrice).toFloat(),
            MoneyFormat.parseCurrency(variant.displaySubscriberPrice).toFloat(),
            true
        )
    }
}
