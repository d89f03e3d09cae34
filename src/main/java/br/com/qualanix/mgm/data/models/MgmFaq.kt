/*
 * Holds a title, an ordered list of MgmFaqItem entries and a questions_url string, all required.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmFaq(
    @Json(name = "title")
    val title: String,

    @Json(name = "items")
    val items: List<MgmFaqItem>,

    @Json(name = "questions_url")
    val questionsUrl: String
)
