/*
 * Holds one product the cart reports after an add, with both its resulting quantity and the amount
 * just added, each property bound to a JSON key by @JsonField.
 */
package app.cart

import json.JsonField

class AddedCartItem(
    @JsonField("sku") val sku: String,
    @JsonField("name") val name: String,
    @JsonField("short_name") val shortName: String?,
    @JsonField("brand") val brand: String?,
    @JsonField("price") val price: Double,
    @JsonField("subscriber_price") val subscriberPrice: Double?,
    @JsonField("quantity") val quantity: Int,
    @JsonField("quantity_added") val quantityAdded: Int,
    @JsonField("is_new") val isNew: Boolean,
    @JsonField("category") val category: String? = ""
)
