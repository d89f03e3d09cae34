/*
 * Styling entry with integer start and end plus type, text and value strings; nothing here checks
 * start against end.
 */
package app.orderdetails

data class OrderDetailsResumeStyle(
  @field:Json.JsonField("start") val start: Int,
  @field:Json.JsonField("end") val end: Int,
  @field:Json.JsonField("type") val type: String,
  @field:Json.JsonField("text") val text: String,
  @field:Json.JsonField("value") val value: String
)
