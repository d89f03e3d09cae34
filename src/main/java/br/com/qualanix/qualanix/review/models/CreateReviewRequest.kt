/*
 * Body of a create-review request. Each field maps to a JSON key of the same name except
 * reviewableId, which uses reviewable_id, and all seven fields are required and non-null.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateReviewRequest(
    @Json(name = "title")
    var title: String,
    @Json(name = "description")
    var description: String,
    @Json(name = "rating")
    var rating: Int,
    @Json(name = "reviewable_id")
    var reviewableId: String,
    @Json(name = "pros")
    var pros: String,
    @Json(name = "cons")
    var cons: String,
    @Json(name = "recommend")
    var recommend: Boolean
)
