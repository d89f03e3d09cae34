package br.com.qualanix.credit_card.list.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so a payload missing any of these eight keys
 * fails to parse.
 * The duck Retrofit reads and writes it with Gson, so each wire name stands for Gson too.
 */
@JsonClass(generateAdapter = true)
data class CreditCardResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @SerializedName("last_digits") @Json(name = "last_digits") val lastDigits: String,
    @Json(name = "name") val name: String,
    @SerializedName("expire_date") @Json(name = "expire_date") val expireDate: String,
    @SerializedName("main_card") @Json(name = "main_card") val mainCard: Boolean,
    @Json(name = "removable") val removable: Boolean,
    @Json(name = "tags") val tags: List<TagResponse>
)
