/*
 * Holds a shipping type, styled title, description and optional delivery policy.
 */
package app.product.models

import app.styles.StyleMessageModel

data class ShippingOptionModel(
    val type: String,
    val title: StyleMessageModel,
    val description: String,
    val deliveryPolicy: OptionDeliveryPoliceModel?)
