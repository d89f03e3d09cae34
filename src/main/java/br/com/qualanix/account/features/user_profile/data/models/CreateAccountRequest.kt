/*
 * Carries the sign-up fields sent to the account API and maps each Kotlin property to its
 * snake_case or lowercase JSON key; all eight fields are non-null, so every key must be present.
 */
package br.com.qualanix.account.features.user_profile.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "document_number")
    val documentNumber: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "firstname")
    val firstName: String,
    @Json(name = "lastname")
    val lastName: String,
    @Json(name = "newsletter_opt_in")
    val newsletterOptIn: Boolean,
    @Json(name = "password")
    val password: String,
    @Json(name = "password_confirmation")
    val passwordConfirmation: String,
)
