/*
 * Carries the shipping options from a JSON response, plus stock_available_for_zipcode as the
 * nullable hasStockAvailable flag.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductShippingResponse(
    @Json(name = "options")
    val options: List<ShippingOption>,

    @Json(name = "stock_available_for_zipcode")
    val hasStockAvailable: Boolean?,
)
