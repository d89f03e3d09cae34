/*
 * Banner model that Moshi's generated adapter builds from snake_case JSON keys. All four fields
 * are required and non-null.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsBanner(
    @Json(name = "image")
    val imageUrl: String,

    @Json(name = "bg_color")
    val bgColor: String,

    @Json(name = "target")
    val targetUrl: String,

    @Json(name = "engagement_report")
    val engagement: DYEngagement
)
