package product.mapper

import app.product.models.OptionDeliveryPoliceModel
import app.product.models.ProductShippingModel
import app.product.models.ShippingOptionModel
import app.styles.StyleMessageModel
import app.styles.StyleModel
import br.com.qualanix.base.domain.model.StylesTypeModel
import br.com.qualanix.product.features.data.models.ProductShippingResponse

/**
 * Unlike the product mapper, every option's styleMessage here is non-null and is always mapped.
 */
object ShippingResponseMapper {
    fun mapShipping(shippingResponse: ProductShippingResponse): ProductShippingModel {
        // A missing stockAvailableForZipcode counts as no stock available.
        return ProductShippingModel(
            options = shippingResponse.options.map {
                // Options keep response order. A null deliveryPolice leaves deliveryPolicy null.
                // Style start and end are copied unchanged, and type goes through
                // StylesTypeModel.fromValue.
                ShippingOptionModel(
                    type = it.type,
                    styleMessage = StyleMessageModel(
                        message = it.styleMessage.message,
                        styles = it.styleMessage.styles.map { style ->
                            StyleModel(
                                type = StylesTypeModel.fromValue(style.type),
                                start = style.start,
                                end = style.end,
                                color = style.color
                            )
                        }
                    ),
                    description = it.description,
                    deliveryPolicy = it.deliveryPolice?.let { police ->
                        OptionDeliveryPoliceModel(
                            title = police.title,
                            description = police.description
                        )
                    }
                )
            },
            stockAvailable = shippingResponse.stockAvailableForZipcode ?: false
        )
    }
}
