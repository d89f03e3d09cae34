/*
 * Pairs a title with its content text; both keys are required strings.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmFaqItem(
    @Json(name = "title")
    val title: String,

    @Json(name = "content")
    val content: String
)
