/*
 * Turns a numeric rating into display text and decides how full each star is. Subclasses supply
 * the offsets past a star's position at which that star counts as full or half.
 */
package rating.ui

import java.util.Locale
import kotlin.math.roundToInt

abstract class RatingScale(private val fullOffset: Float, private val halfOffset: Float) {
  open fun formatRating(value: Float): String {
    // Values are clamped to 0..5, and values in between are rounded to one decimal. For example,
    // 3.46 gives 34.6, then 35, then 3.5, then "3,5". And 4.02 gives 40, then 4.0, then "4".
    return when {
      value >= 5f -> "5"
      value <= 0f -> "0"
      else -> {
        val number = 10.0 * value
        (number.roundToInt() / 10.0).formatRating()
      }
    }
  }
  /**
   * With a fullOffset of 0.75, position 2 is full from a rating of 2.75.
   */
  open fun isFullStar(position: Int, rating: Float): Boolean = rating >= position + fullOffset
  open fun isHalfStar(position: Int, rating: Float): Boolean = rating >= position + halfOffset
  // One decimal in Brazilian format, dropping a trailing ",0"
  private fun Double.formatRating(): String {
    return String.format(Locale("pt", "BR"), "%.1f", this).removeSuffix(",0")
  }
}
