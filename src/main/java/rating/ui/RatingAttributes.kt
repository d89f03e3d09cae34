/*
 * Reads the rating view's settings from a styled TypedArray once, at construction. Any attribute
 * that is missing falls back to a default.
 */
package rating.ui

import android.content.res.TypedArray
import app.resource.ImageIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.rating.DesignSystemRatingSize
import br.com.qualanix.designsystem.rating.DesignSystemRatingType

class RatingAttributes(array: TypedArray) {

  /**
   * A missing attribute reads as -1; if fromIndex gives null, Stars is used.
   */
  val type: DesignSystemRatingType = DesignSystemRatingType.fromIndex(
      array.getInt(StyleableAttrs.ratingType, -1)
  ) ?: DesignSystemRatingType.Stars

  val size: DesignSystemRatingSize = DesignSystemRatingSize.fromIndex(
      array.getInt(StyleableAttrs.ratingSize, -1)
  ) ?: DesignSystemRatingSize.Medium

  /**
   * This value comes from ImageIds, not from the TypedArray.
   */
  val starCount = ImageIds.ratingIcon
  /**
   * The rating defaults to 5 when the attribute is unset.
   */
  val value = array.getFloat(StyleableAttrs.ratingValue, 5f)
  val reviewCount = array.getInt(StyleableAttrs.ratingReviewCount, 0)
  val showReviews = array.getBoolean(StyleableAttrs.ratingShowReviews, false)
}
