/*
 * Holds one user record in the shape of its JSON, with each @Json name mapping a snake_case key to
 * a property. Non-null properties are required in the input; nullable ones may be null or left
 * out.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds SsoUserModelJsonAdapter by this class's name and builds
 * it with a Moshi instance, so that class must keep its name, package and constructor.
 */
@JsonClass(generateAdapter = true)
data class SsoUserModel(
		@Json(name = "public_id") val publicId: String,
		@Json(name = "email") val email: String,
		@Json(name = "user_access_token") val userAccessToken: String,
		@Json(name = "firstname") val firstname: String?,
		@Json(name = "lastname") val lastname: String?,
		@Json(name = "document_number") val documentNumber: String?,
		@Json(name = "phone") val phone: String?,
		@Json(name = "subscriber") val subscriber: Boolean,
		@Json(name = "repet_subscriber") val repetSubscriber: Boolean,
		@Json(name = "new_record") val newRecord: Boolean,
		@Json(name = "new_client") val newClient: Boolean,
		@Json(name = "last_address") val lastAddress: SsoAddressModel?,
		@Json(name = "completed") val completed: Boolean,
		@Json(name = "first_subscription") val firstSubscription: Boolean,
		@Json(name = "google_id") val googleId: String?,
		@Json(name = "facebook_id") val facebookId: String?
)
