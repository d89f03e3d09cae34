/*
 * Holds one review read from JSON. id, name, date, title and description are required strings,
 * with date kept unparsed. pros and cons may be null, and rating and both vote counts are required
 * integers.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "date") val date: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "pros") val pros: String?,
    @Json(name = "cons") val cons: String?,
    @Json(name = "rating") val rating: Int,
    @Json(name = "votes_positive") val votesPositive: Int,
    @Json(name = "votes_negative") val votesNegative: Int
)
