/*
 * Top of the order model, holding line items, one manifest and a nullable highest-discounts label,
 * linked only by nesting.
 */
package app.orderdetails

data class OrderDetailsResponse(
  @field:Json.JsonField("line_items") val lineItems: List<OrderDetailsLineItem>,
  @field:Json.JsonField("manifest") val manifest: OrderDetailsManifest,
  @field:Json.JsonField("highest_discounts_applied_label") val highestDiscountsAppliedLabel: String?
)
