/*
 * Keeps a fixed table of nine avatar specs, one for every type and size pairing. The avatar view
 * looks up its entry here to size itself and its placeholder text.
 */
package br.com.qualanix.designsystem.avatar

import br.com.qualanix.designsystem.avatar.AvatarSpec.CircleSpec
import br.com.qualanix.designsystem.avatar.AvatarSpec.RectangleSpec
import br.com.qualanix.designsystem.avatar.AvatarSpec.SquareSpec
import br.com.qualanix.designsystem.text_view.TextSize
import res.DimenIds

object AvatarSpecs {

  /**
   * Rectangles use a larger placeholder text than the other shapes at small and medium size: Small
   * gets MediumTitle instead of SmallTitle. The first entry, the small square, doubles as the
   * fallback.
   */
  private val SPECS = listOf(
    SquareSpec(size = DesignSystemAvatarSize.Small, placeholderSize = TextSize.SmallTitle, dimension = DimenIds.squareAvatarSmall),
    SquareSpec(size = DesignSystemAvatarSize.Medium, placeholderSize = TextSize.MediumTitle, dimension = DimenIds.squareAvatarMedium),
    SquareSpec(size = DesignSystemAvatarSize.Large, placeholderSize = TextSize.ExtraLargeTitle, dimension = DimenIds.squareAvatarLarge),

    CircleSpec(size = DesignSystemAvatarSize.Small, placeholderSize = TextSize.SmallTitle, dimension = DimenIds.circleAvatarSmall),
    CircleSpec(size = DesignSystemAvatarSize.Medium, placeholderSize = TextSize.MediumTitle, dimension = DimenIds.circleAvatarMedium),
    CircleSpec(size = DesignSystemAvatarSize.Large, placeholderSize = TextSize.ExtraLargeTitle, dimension = DimenIds.circleAvatarLarge),

    RectangleSpec(size = DesignSystemAvatarSize.Small, placeholderSize = TextSize.MediumTitle, dimension = DimenIds.rectangleAvatarSmallWidth, altDimension = DimenIds.rectangleAvatarSmallHeight),
    RectangleSpec(size = DesignSystemAvatarSize.Medium, placeholderSize = TextSize.ExtraLargeTitle, dimension = DimenIds.rectangleAvatarMediumWidth, altDimension = DimenIds.rectangleAvatarMediumHeight),
    RectangleSpec(size = DesignSystemAvatarSize.Large, placeholderSize = TextSize.ExtraLargeTitle, dimension = DimenIds.rectangleAvatarLargeWidth, altDimension = DimenIds.rectangleAvatarLargeHeight)
  )

  /**
   * Scans the list in order. All three types times three sizes are present, so any enum pairing
   * finds its entry; for example, Circle with Large returns the circleAvatarLarge spec. The
   * first() fallback is only a guard.
   */
  fun findSpec(type : DesignSystemAvatarType, size : DesignSystemAvatarSize) = SPECS.firstOrNull { spec -> spec.type == type && spec.size == size } ?: SPECS.first()
}
