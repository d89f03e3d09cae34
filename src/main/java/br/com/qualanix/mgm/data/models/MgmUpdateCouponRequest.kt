/*
 * Request body carrying one required coupon string, serialized under the JSON key code.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MgmUpdateCouponRequest(
    @Json(name = "code") val coupon: String
)
