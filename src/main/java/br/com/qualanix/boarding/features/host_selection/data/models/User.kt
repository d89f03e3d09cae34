/*
 * Holds a user's image URL and first name, both required strings, and Moshi generates its JSON
 * adapter from the annotated names.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "firstName")
    val firstName: String
)
