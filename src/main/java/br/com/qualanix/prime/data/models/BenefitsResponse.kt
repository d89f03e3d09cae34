/*
 * Holds four required URL strings read from a JSON object; Moshi's generated adapter maps the
 * snake_case keys onto these camelCase properties.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsResponse(

    @Json(name = "purchase_url")
    val purchaseUrl: String,

    @Json(name = "boarding_url")
    val boardingUrl: String,

    @Json(name = "day_care_url")
    val dayCareUrl: String,

    @Json(name = "pet_sitter_url")
    val petSitterUrl: String
)
