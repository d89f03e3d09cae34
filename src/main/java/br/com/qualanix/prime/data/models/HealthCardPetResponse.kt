/*
 * Holds required name and details strings and an optional image string, mapped from JSON keys of
 * the same names.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthCardPetResponse(
    @Json(name = "name")
    val name:String,
    @Json(name = "image")
    val image:String?,
    @Json(name = "details")
    val details:String
)
