/*
 * Describes one variant's media: a required image URL and type, plus three optional video fields
 * that may be absent or null in the JSON.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantContent(
    @Json(name = "image_url") val url: String,
    @Json(name = "type") val type: String,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "video_content") val videoContent: String?,
    @Json(name = "video_content_type") val videoContentType: String?
)
