/*
 * Describes one avatar variant: its type and size, the placeholder text size, and two dimension
 * resource ids that the avatar reads as width and height when it measures itself.
 */
package br.com.qualanix.designsystem.avatar

import br.com.qualanix.designsystem.text_view.TextSize

sealed class AvatarSpec(
  val type          : DesignSystemAvatarType,
  val size          : DesignSystemAvatarSize,
  val textSize      : TextSize,
  val dimension     : Int,
  val altDimension  : Int
) {

  /**
   * Square and circle variants pass the same id for both dimensions, so their measured width
   * always equals their height.
   */
  class SquareSpec(
    size            : DesignSystemAvatarSize,
    dimension       : Int,
    placeholderSize : TextSize
  ) : AvatarSpec(
    type          = DesignSystemAvatarType.Square,
    size          = size,
    dimension     = dimension,
    altDimension  = dimension,
    textSize      = placeholderSize,
  )

  class CircleSpec(size: DesignSystemAvatarSize, dimension   : Int, placeholderSize: TextSize) : AvatarSpec(
    type          = DesignSystemAvatarType.Circle,
    size          = size,
    dimension     = dimension,
    altDimension  = dimension,
    textSize      = placeholderSize,
  )

  /**
   * Only the rectangle variant takes a separate height id.
   */
  class RectangleSpec(size: DesignSystemAvatarSize, dimension: Int, altDimension : Int, placeholderSize: TextSize
  ) : AvatarSpec(
    type          = DesignSystemAvatarType.Rectangle,
    size          = size,
    dimension     = dimension,
    altDimension  = altDimension,
    textSize      = placeholderSize,
  )
}
