/*
 * Models one product review as Moshi reads it, mapping display_username to name and display_date
 * to date; pros and cons are the only nullable values.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReview(
    @Json(name = "title")
    val title: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "rating")
    val rating: Double,

    @Json(name = "display_username")
    val name: String,

    @Json(name = "display_date")
    val date: String,

    @Json(name = "pros")
    val pros: String?,

    @Json(name = "cons")
    val cons: String?,
)
