/*
 * Sku date payload with an added vaccine_id field. The field is optional and defaults to null when
 * not supplied.
 */
package app.request

import com.google.gson.annotations.SerializedName

class VaccineDateRequest(
  @SerializedName("day")
  val day: Int,
  @SerializedName("month")
  val month: Int,
  @SerializedName("sku")
  val sku: String,
  @SerializedName("vaccine_id")
  val vaccineId: Int? = null,
  @SerializedName("year")
  val year: Int,
)
