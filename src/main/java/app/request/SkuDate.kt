/*
 * Gson payload pairing a sku with a calendar date given as separate day, month and year integers.
 */
package app.request

import com.google.gson.annotations.SerializedName

class SkuDate(
  @SerializedName("day")
  val day: Int,
  @SerializedName("month")
  val month: Int,
  @SerializedName("sku")
  val sku: String,
  @SerializedName("year")
  val year: Int,
)
