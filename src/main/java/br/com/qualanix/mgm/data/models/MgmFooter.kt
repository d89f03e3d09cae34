/*
 * Holds one required string, the message, read from the JSON key of the same name.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmFooter(
    @Json(name = "message")
    val message: String
)
