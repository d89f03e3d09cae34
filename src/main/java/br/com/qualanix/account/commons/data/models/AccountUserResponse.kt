/*
 * Describes a user account record that Moshi decodes from JSON, with each property bound to the
 * key in its @Json annotation and last_address decoded as an AccountAddressResponse.
 */
package br.com.qualanix.account.commons.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only social, lastAddress and newSocialAccount are nullable, so JSON null under any other key
 * fails decoding.
 */
@JsonClass(generateAdapter = true)
data class AccountUserResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String,
    @Json(name = "is_completed") val isCompleted: Boolean,
    @Json(name = "document_number") val documentNumber: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "user_access_token") val accessToken: String,
    @Json(name = "social") val social: String?,
    @Json(name = "confirmed") val confirmed: Boolean,
    @Json(name = "subscriber") val subscriber: Boolean,
    @Json(name = "public_id") val publicId: String,
    @Json(name = "last_address") val lastAddress: AccountAddressResponse?,
    @Json(name = "repet_subscriber") val repetSubscriber: Boolean,
    @Json(name = "new_record") val newSocialAccount: Boolean?,
)
