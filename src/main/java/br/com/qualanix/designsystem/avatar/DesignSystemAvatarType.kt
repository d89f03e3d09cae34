/*
 * Pairs each avatar shape with a background drawable and a theme attribute for its corner radius.
 * The radius is resolved to a dimension only when getBorderRadius is called with a context.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context
import app.resource.AttrIds
import app.resource.ImageIds
import resources.resolveAttributeDimension

enum class DesignSystemAvatarType(val background : Int, private val borderRadius : Int) {
  Square(background = ImageIds.squareAvatarBackground, borderRadius = AttrIds.squareAvatarRadius),
  Circle(background = ImageIds.circleAvatarBackground, borderRadius = AttrIds.circleAvatarRadius),
  Rectangle(background = ImageIds.rectangleAvatarBackground, borderRadius = AttrIds.rectangleAvatarRadius);

  fun getBorderRadius(context : Context) = context.resolveAttributeDimension(borderRadius)

  companion object {
    // Null for indexes outside 0..2, such as the -1 read when the attribute is absent.
    fun fromIndex(index: Int) = DesignSystemAvatarType.values().getOrNull(index)
  }
}
