/*
 * Holds one discount entry whose percentage, label, minus, subtotal and type are all strings, so
 * numeric use needs parsing first.
 */
package app.orderdetails

data class OrderDetailsDiscount(
  @field:Json.JsonField("percentage") val percentage: String,
  @field:Json.JsonField("label") val label: String,
  @field:Json.JsonField("minus") val minus: String,
  @field:Json.JsonField("subtotal") val subtotal: String,
  @field:Json.JsonField("type") val type: String
)
