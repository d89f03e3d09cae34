/*
 * A title and description pair for one delivery option.
 */
package app.product.models

data class OptionDeliveryPoliceModel (
    val title: String,
    val description: String,
)
