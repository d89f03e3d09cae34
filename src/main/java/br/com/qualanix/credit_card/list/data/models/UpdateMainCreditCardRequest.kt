package br.com.qualanix.credit_card.list.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because of this default, an empty JSON object parses to mainCard true.
 */
@JsonClass(generateAdapter = true)
data class UpdateMainCreditCardRequest(
    @Json(name = "main_card") val mainCard: Boolean = true
)
