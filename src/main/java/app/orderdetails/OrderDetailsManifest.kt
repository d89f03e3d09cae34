/*
 * Order totals: a total string, resume rows, and an installment that may be null.
 */
package app.orderdetails

data class OrderDetailsManifest(
  @field:Json.JsonField("installment") val installment: String?,
  @field:Json.JsonField("total") val total: String,
  @field:Json.JsonField("resume") val resume: List<OrderDetailsResumeItem>
)
