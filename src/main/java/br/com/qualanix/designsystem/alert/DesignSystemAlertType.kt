/*
 * Lists the alert variants, each pairing a background attribute, a tint attribute and a default
 * icon. The alert view resolves both attributes against its theme, and only non-Neutral types get
 * their default icon applied, which is why Neutral can carry 0.
 */
package br.com.qualanix.designsystem.alert

import app.resource.AttrIds
import app.resource.ImageIds

enum class DesignSystemAlertType(
  private val backgroundColor  : Int,
  private val tintColor  : Int,
  private val defaultIcon: Int
) {
  Neutral(
    backgroundColor = AttrIds.neutralBackgroundColor,
    tintColor = AttrIds.neutralTintColor,
    defaultIcon = 0
  ),
  Info(
    backgroundColor = AttrIds.infoBackgroundColor,
    tintColor = AttrIds.infoTintColor,
    defaultIcon = ImageIds.infoIcon
  ),
  Success(
    backgroundColor = AttrIds.successBackgroundColor,
    tintColor = AttrIds.successTintColor,
    defaultIcon = ImageIds.successIcon
  ),
  Warning(
    backgroundColor = AttrIds.warningBackgroundColor,
    tintColor = AttrIds.warningTintColor,
    defaultIcon = ImageIds.warningIcon
  ),
  Error(
    backgroundColor = AttrIds.errorBackgroundColor,
    tintColor = AttrIds.errorTintColor,
    defaultIcon = ImageIds.errorIcon
  );

  fun getBackgroundColor() = backgroundColor
  fun getDefaultIcon()   = defaultIcon
  fun getTintColor()    = tintColor

  companion object {
    /**
     * Maps a stored ordinal to a variant, returning null for anything outside 0..4, such as -1.
     */
    fun fromIndex(index: Int): DesignSystemAlertType? = values().getOrNull(index)
  }
}
