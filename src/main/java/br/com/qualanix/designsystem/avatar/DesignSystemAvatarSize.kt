/*
 * Three avatar sizes. fromIndex returns null outside 0..2, so callers can fall back to a default.
 */
package br.com.qualanix.designsystem.avatar

enum class DesignSystemAvatarSize {
  Small,
  Medium,
  Large;

  companion object {
    fun fromIndex(index: Int) = DesignSystemAvatarSize.values().getOrNull(index)
  }
}
