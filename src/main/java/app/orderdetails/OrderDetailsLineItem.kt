/*
 * Pairs one item with its discounts list and evaluated-total string; the non-accumulative label
 * may be null.
 */
package app.orderdetails

data class OrderDetailsLineItem(
  @field:Json.JsonField("discounts") val discounts: List<OrderDetailsDiscount>,
  @field:Json.JsonField("item") val item: OrderDetailsItem,
  @field:Json.JsonField("non_accumulative_label") val nonAccumulativeLabel: String?,
  @field:Json.JsonField("total_evaluated") val totalEvaluated: String
)
