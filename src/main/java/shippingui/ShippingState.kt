package shippingui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.styles.StyleMessageModel
import viewobject.ProductViewObject

/**
 * The shipping section of the product page: the options for a postal code, or, with no postal
 * code, the product's generic delivery message.
 */
sealed class ShippingState : ProductViewObject {
    data class Options(
        val address: String,
        val items: List<ShippingOptionUiModel>
    ) : ShippingState()

    data class Empty(
        val message: StyleMessageModel?,
        val type: ShippingTypeUiModel?,
        val deliveryPolicy: DeliveryPolicyUiModel
    ) : ShippingState()
}

data class ShippingOptionUiModel(
    val type: ShippingTypeUiModel?,
    val title: StyleMessageModel,
    val description: String,
    val deliveryPolicy: DeliveryPolicyUiModel?
)

data class ShippingTypeUiModel(
    @StringRes val title: Int,
    @DrawableRes val icon: Int
)

data class DeliveryPolicyUiModel(
    val title: String?,
    val description: String
)
