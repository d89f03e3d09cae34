/*
 * Gson-serialized request body pairing an item sku with optional reforce and interval period
 * strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class Frequency(
  @SerializedName("sku")
  var itemSku: String,
  @SerializedName("reforce_period")
  var frequencyUnit: String? = null,
  @SerializedName("interval_period")
  var intervalFrequency: String? = null,
)
