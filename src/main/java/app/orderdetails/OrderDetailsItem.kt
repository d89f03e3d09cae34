/*
 * Describes a line's item: source, image URL, name, and the only integer field, quantity.
 */
package app.orderdetails

data class OrderDetailsItem(
  @field:Json.JsonField("from") val from: String,
  @field:Json.JsonField("image_url") val imageUrl: String,
  @field:Json.JsonField("name") val name: String,
  @field:Json.JsonField("quantity") val quantity: Int
)
