/*
 * Holds the signed-in user's profile, session credentials and subscription flags as Moshi decodes
 * them from JSON, with each property bound to a snake_case key. LoggedUserUseCase receives this
 * model from UserRepository.getUser() and passes it to onUserLoaded.
 */
package br.com.qualanix.foundation.user.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing key for any of the last four properties takes its Kotlin
 * default. A missing or null non-null property with no default makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class UserModel(
        @Json(name = "public_id") val publicId: String,
        @Json(name = "session_id") val sessionId: String,
        @Json(name = "token") val token: String,
        @Json(name = "email") val email: String,
        @Json(name = "first_name") val firstName: String?,
        @Json(name = "last_name") val lastName: String?,
        @Json(name = "document") val document: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "completed") val completed: Boolean,
        @Json(name = "repet_subscriber") val repetSubscriber: Boolean,
        @Json(name = "google_id") val googleId: String?,
        @Json(name = "facebook_id") val facebookId: String?,
        @Json(name = "is_first_subscription") val isFirstSubscription: Boolean,
        @Json(name = "is_subscriber") val isSubscriber: Boolean,
        @Json(name = "stix_registered") val stixRegistered: Boolean = false,
        @Json(name = "session_reference_id") val sessionReferenceId: String = "",
        @Json(name = "session_access_token") val sessionAccessToken: String = "",
        @Json(name = "session_refresh_token") val sessionRefreshToken: String = ""
)
