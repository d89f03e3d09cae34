/*
 * Moshi model for one carousel entry; all four fields are non-null, so a missing key fails
 * decoding.
 */
package br.com.qualanix.menu.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselResponse(
    @Json(name = "deeplink") val deeplink: String,
    @Json(name = "image") val image: String,
    @Json(name = "requires_auth") val requiresAuth: Boolean,
    @Json(name = "title") val title: String
)
