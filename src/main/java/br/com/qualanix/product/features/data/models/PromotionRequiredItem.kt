/*
 * Maps one JSON object where amount and sku are required and non-null, while name, variation and
 * image_url may be null or absent.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionRequiredItem(
  @Json(name = "amount")
  val amount: Int,
  @Json(name = "name")
  val name: String?,
  @Json(name = "variation")
  val variation: String?,
  @Json(name = "sku")
  val sku: String,
  @Json(name = "image_url")
  val imageUrl: String?,
)
