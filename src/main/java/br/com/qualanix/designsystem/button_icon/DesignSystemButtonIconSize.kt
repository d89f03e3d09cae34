/*
 * Maps the integer XML enum value of a size attribute to a dimension resource; fromAttr returns
 * null when no entry matches.
 */
package br.com.qualanix.designsystem.button_icon

import androidx.annotation.DimenRes
import resource.DimenIds

enum class DesignSystemButtonIconSize constructor(
    private val enumAttr: Int,
    @DimenRes val size: Int
) {
    Large(0, DimenIds.buttonIconLarge),
    Medium(1, DimenIds.buttonIconMedium),
    Small(2, DimenIds.buttonIconSmall);

    companion object {
        fun fromAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
