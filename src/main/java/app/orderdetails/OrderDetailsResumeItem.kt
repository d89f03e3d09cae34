/*
 * One resume row with label and message; styles may be null, not only empty.
 */
package app.orderdetails

data class OrderDetailsResumeItem(
  @field:Json.JsonField("label") val label: String,
  @field:Json.JsonField("message") val message: String,
  @field:Json.JsonField("styles") val styles: List<OrderDetailsResumeStyle>?
)
