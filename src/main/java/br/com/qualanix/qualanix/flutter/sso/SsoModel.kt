/*
 * Pairs a user and a session; both JSON keys are required and non-null.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoModel(
    @Json(name = "user")
    val user: SsoUserModel,
    @Json(name = "session")
    val session: SsoSessionModel
)
