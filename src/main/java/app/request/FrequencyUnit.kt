/*
 * A selectable frequency unit option; isSelected is mutable and starts as false.
 */
package app.request

data class FrequencyUnit(
  val unit: String,
  var isSelected: Boolean = false,
)
