package br.com.qualanix.credit_card.register.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized as main_card and card_encrypted; both are required when parsing.
 */
@JsonClass(generateAdapter = true)
data class RegisterRequest(
        @Json(name = "main_card") val mainCard: Boolean,
        @Json(name = "card_encrypted") val encrypted: String
)
