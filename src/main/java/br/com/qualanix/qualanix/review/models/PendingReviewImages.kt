/*
 * Two required image URLs for a pending review, read from mobile_shelf_image_url and
 * small_image_url.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingReviewImages(
    @Json(name = "mobile_shelf_image_url")
    var mobileShelfImageUrl: String,
    @Json(name = "small_image_url")
    var smallImageUrl: String
)
