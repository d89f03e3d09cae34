package br.com.qualanix.qualanix.cart.data.request

import com.google.gson.annotations.SerializedName

/**
 * Body of a cart change: the order it applies to and the one change it asks for. Fields left null
 * are left out of the JSON and leave that part of the cart as it is.
 */
data class CartRequest(
    @SerializedName("order_number") val orderNumber: String?,
    @SerializedName("order_token") val orderToken: String?,
    @SerializedName("zipcode") val zipcode: String?,
    @SerializedName("items") val items: List<CartRequestItem>? = null,
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("remove_coupon") val removeCoupon: Boolean? = null,
    @SerializedName("replace_sku") val replaceSku: String? = null,
    @SerializedName("replacement_sku") val replacementSku: String? = null,
    @SerializedName("stock_locations") val stockLocations: List<String>? = null,
    @SerializedName("shipping_option") val shippingOption: String? = null,
    @SerializedName("subscription_period") val subscriptionPeriod: Int? = null,
    @SerializedName("period_unit") val periodUnit: String? = null,
)

/** One cart line of a change: its sku and quantity, and what else the change sets on it. */
data class CartRequestItem(
    @SerializedName("sku") val sku: String,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("subscription_period") val subscriptionPeriod: Int? = null,
    @SerializedName("period_unit") val periodUnit: String? = null,
    @SerializedName("option_sku") val optionSku: String? = null,
    @SerializedName("active") val active: Boolean? = null,
)
