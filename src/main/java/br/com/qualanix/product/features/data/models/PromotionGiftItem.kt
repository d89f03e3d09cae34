/*
 * Holds one gift entry keyed by name, image_url and badge_label, paired with
 * PromotionGiftItemJsonAdapter, where only badge_label is required.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionGiftItem(
  @Json(name = "name")
  val name: String?,
  @Json(name = "image_url")
  val imageUrl: String?,
  @Json(name = "badge_label")
  val badgeLabel: String,
)
