/*
 * Gson request body with order_number and postal_code, where either field may be null.
 */
package app.order.request

import com.google.gson.annotations.SerializedName

class OrderPostalCodeRequest(
    @field:SerializedName("order_number") val orderNumber: String?,
    @field:SerializedName("postal_code") val postalCode: String?
)
