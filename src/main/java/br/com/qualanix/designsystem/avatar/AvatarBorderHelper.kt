/*
 * Holds one anti-aliased stroke Paint for the avatar border. Its width comes from a theme
 * dimension, and setColor switches its colour among three themed states. Callers draw with the
 * shared instance returned by getPaint.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context
import android.graphics.Paint
import app.resource.AttrIds
import resources.resolveAttributeData
import resources.resolveAttributeDimension

class AvatarBorderHelper(
  private val context : Context
) {

  enum class Color(private val colorAttr : Int) {
    Default(colorAttr = AttrIds.avatarBorderDefaultColor),
    Selected(colorAttr = AttrIds.avatarBorderSelectedColor),
    Disabled(colorAttr = AttrIds.avatarBorderDisabledColor);

    fun getColorAttr() = colorAttr
  }

  private val paint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    color = context.resolveAttributeData(Color.Default.getColorAttr())
    strokeWidth = context.resolveAttributeDimension(AttrIds.avatarBorderWidth)
  }

  /**
   * Changes the shared paint in place, so the view must redraw before the new colour shows.
   */
  fun setColor(borderColor: AvatarBorderHelper.Color) {
    paint.color = context.resolveAttributeData(borderColor.getColorAttr())
  }

  fun getPaint() = paint
}
