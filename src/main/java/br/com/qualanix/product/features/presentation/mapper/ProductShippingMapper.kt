/*
 * Converts product shipping models into shipping UI states. The result is either a list of options
 * tagged with the postal code, or an empty state carrying a message and a delivery policy. Both
 * calls are stateless methods on a single object.
 */
package br.com.qualanix.product.features.presentation.mapper

import app.product.models.ProductEmptyDeliveryModel
import app.product.models.ProductShippingModel
import shippingui.DeliveryPolicyUiModel
import shippingui.ShippingOptionUiModel
import shippingui.ShippingState
import shippingui.ShippingTypeUiModel

object ProductShippingMapper {
    fun toShippingOptions(
        shippingModel: ProductShippingModel,
        postalCode: String,
    ): ShippingState.Options {
        return ShippingState.Options(
            postalCode,
            shippingModel.options.map { shippingOption ->
                val shippingType = ProductShippingType.fromName(shippingOption.type)

                ShippingOptionUiModel(
                    shippingType?.let {
                        ShippingTypeUiModel(
                            it.title,
                            it.icon.imageResId
                        )
                    },
                    shippingOption.title,
                    shippingOption.description,
                    shippingOption.deliveryPolicy?.let {
                        DeliveryPolicyUiModel(
                            it.title,
                            it.description
                        )
                    }
                )
            }
        )
    }

    fun toDeliveryOptions(
        deliveryModel: ProductEmptyDeliveryModel,
    ): ShippingState.Empty {
        // The second argument is always null. The delivery policy text is wrapped in a
        // DeliveryPolicyUiModel with a null title.
        return ShippingState.Empty(
            deliveryModel.styleMessage,
            null,
            DeliveryPolicyUiModel(
                null,
                deliveryModel.deliveryPolice,
            )
        )
    }
}
