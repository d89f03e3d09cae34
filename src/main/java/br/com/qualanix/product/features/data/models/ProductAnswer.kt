/*
 * Holds one answer with its numeric id, title, display username, date and optional vote counts.
 * Some Kotlin names differ from their JSON keys.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAnswer(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "display_username") val username: String,
    @Json(name = "votes") val votes: ProductAnswerVotes?,
    @Json(name = "display_date") val answerDate: String
)
