/*
 * Models one pet read from JSON: a name, an optional image, an availability tag, and whether the
 * pet finder is enabled.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "availability_tag")
    val availabilityTag: String,
    @Json(name = "is_pet_finder_enabled")
    val isPetFinderEnabled: Boolean
)
