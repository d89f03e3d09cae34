package br.com.qualanix.credit_card.list.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because of this default, an empty JSON object parses to mainCard true.
 * The duck Retrofit reads and writes it with Gson, so each wire name stands for Gson too.
 */
@JsonClass(generateAdapter = true)
data class UpdateMainCreditCardRequest(
    @SerializedName("main_card") @Json(name = "main_card") val mainCard: Boolean = true
)
