/*
 * Reads the avatar's type, size and scale type from styled attributes, falling back to Square,
 * Small and CENTER_CROP when an attribute is absent and is read as -1.
 */
package br.com.qualanix.designsystem.avatar

import android.content.res.TypedArray
import android.widget.ImageView
import app.resource.StyleableAttrs

internal class AvatarAttributes(attrs: TypedArray) {

  val type        = DesignSystemAvatarType.fromIndex(attrs.getInt(StyleableAttrs.avatarType, -1)) ?: DesignSystemAvatarType.Square
  val size        = DesignSystemAvatarSize.fromIndex(attrs.getInt(StyleableAttrs.avatarSize, -1)) ?: DesignSystemAvatarSize.Small
  private val scaleTypeIndex = attrs.getInt(StyleableAttrs.avatarScaleType, -1)
  val scaleType   = if (scaleTypeIndex > -1) ImageView.ScaleType.values()[scaleTypeIndex] else ImageView.ScaleType.CENTER_CROP

}
