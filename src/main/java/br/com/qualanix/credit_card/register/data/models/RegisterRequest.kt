package br.com.qualanix.credit_card.register.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized as main_card and card_encrypted; both are required when parsing.
 * The duck Retrofit reads and writes it with Gson, so each wire name stands for Gson too.
 */
@JsonClass(generateAdapter = true)
data class RegisterRequest(
        @SerializedName("main_card") @Json(name = "main_card") val mainCard: Boolean,
        @SerializedName("card_encrypted") @Json(name = "card_encrypted") val encrypted: String
)
