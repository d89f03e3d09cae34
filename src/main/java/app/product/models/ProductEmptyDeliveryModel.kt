/*
 * Pairs the deliveryPolice text with an optional StyleMessageModel for styling.
 */
package app.product.models

import app.styles.StyleMessageModel

data class ProductEmptyDeliveryModel(
    val deliveryPolice: String,
    val styleMessage: StyleMessageModel?
)
