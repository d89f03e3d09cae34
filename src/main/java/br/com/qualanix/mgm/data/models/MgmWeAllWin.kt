/*
 * Holds four required strings read from JSON. howToUseCoupon is bound to the key how_to_use_cupom,
 * so the JSON key must keep that spelling.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmWeAllWin(
    @Json(name = "title") val title: String,
    @Json(name = "text") val text: String,
    @Json(name = "how_to_use_cupom") val howToUseCoupon: String,
    @Json(name = "image") val image: String
)
