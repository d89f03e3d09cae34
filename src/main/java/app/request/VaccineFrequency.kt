/*
 * Same JSON shape as Frequency, with the sku property named vaccineSku; both period strings are
 * optional and default to null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VaccineFrequency(
  @SerializedName("sku")
  var vaccineSku: String,
  @SerializedName("reforce_period")
  var frequencyUnit: String? = null,
  @SerializedName("interval_period")
  var intervalFrequency: String? = null,
)
