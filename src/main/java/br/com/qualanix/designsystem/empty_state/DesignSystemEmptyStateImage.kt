/*
 * Maps the integer of an XML enum attribute to an empty-state image and its drawable.
 */
package br.com.qualanix.designsystem.empty_state

import androidx.annotation.DrawableRes
import app.resource.ImageIds

enum class DesignSystemEmptyStateImage(
    private val enumAttr: Int,
    @DrawableRes val drawable: Int,
) {
    Empty(0, ImageIds.emptyStateEmptyImage),
    Error(1, ImageIds.emptyStateErrorImage),
    ;

    companion object {
        fun fromAttr(index: Int): DesignSystemEmptyStateImage {
            // Matches on enumAttr, and unknown values fall back to Empty; for example, 1 gives
            // Error and 5 gives Empty.
            return values().firstOrNull { it.enumAttr == index } ?: Empty
        }
    }
}
