/*
 * Converts a product shipping response into ProductShippingModel in one pass. Each shipping
 * option's title becomes a styled message, and its optional delivery policy becomes a small model
 * with a title and description. The object holds no state, and each call builds new models only
 * from its argument.
 */
package product.mapper

import app.product.models.OptionDeliveryPoliceModel
import app.product.models.ProductShippingModel
import app.product.models.ShippingOptionModel
import app.styles.StyleMessageModel
import app.styles.StyleModel
import br.com.qualanix.base.domain.model.StylesTypeModel
import br.com.qualanix.product.features.data.models.ProductShippingResponse

/**
 * Declared as an object, so callers use its single instance directly and never construct one.
 */
object ShippingResponseMapper {
    /**
     * The title of every option is always turned into a StyleMessageModel here, so a mapped
     * option's title is never null.
     */
    fun mapShipping(shippingResponse: ProductShippingResponse): ProductShippingModel {
        // A missing hasStockAvailable counts as no stock available.
        return ProductShippingModel(
            options = shippingResponse.options.map {
                // Options keep response order. A null deliveryPolicy leaves deliveryPolicy null.
                // Style start and end are copied unchanged, and type goes through
                // StylesTypeModel.fromType.
                ShippingOptionModel(
                    type = it.type,
                    title = StyleMessageModel(
                        message = it.title.message,
                        styles = it.title.styles.map { style ->
                            StyleModel(
                                type = StylesTypeModel.fromType(style.type),
                                start = style.start,
                                end = style.end,
                                color = style.color
                            )
                        }
                    ),
                    description = it.description,
                    deliveryPolicy = it.deliveryPolicy?.let { police ->
                        OptionDeliveryPoliceModel(
                            title = police.title,
                            description = police.description
                        )
                    }
                )
            },
            hasStockAvailable = shippingResponse.hasStockAvailable ?: false
        )
    }
}
