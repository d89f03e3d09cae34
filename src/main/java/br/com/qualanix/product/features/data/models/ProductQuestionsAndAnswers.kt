/*
 * Holds an integer id, three strings and a list of ProductAnswer, each bound by Moshi to the JSON
 * key named in its annotation.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductQuestionsAndAnswers(
        @Json(name = "id")
        val id: Int,
        @Json(name = "title")
        val title: String,
        @Json(name = "display_username")
        val username: String,
        @Json(name = "display_date")
        val questionDate: String,
        @Json(name = "answers")
        val answers: List<ProductAnswer>
)
