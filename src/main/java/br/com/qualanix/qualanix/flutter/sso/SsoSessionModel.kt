/*
 * Holds four session strings read from snake_case JSON keys; each must be present and non-null for
 * parsing to succeed.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoSessionModel(
    @Json(name = "public_id")
    val publicId: String,
    @Json(name = "reference_id")
    val referenceId: String,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String
)
