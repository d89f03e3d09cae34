/*
 * Names the eight gradient directions and pairs each one with the platform GradientDrawable
 * orientation it stands for.
 */
package br.com.qualanix.designsystem.gradient

import android.graphics.drawable.GradientDrawable

enum class Orientation(val drawableOrientation: GradientDrawable.Orientation) {

    /**
     * Each constant turns the direction 45 degrees from the one before it, going round from
     * top-to-bottom back to top-left-to-bottom-right.
     */
    TopToBottom(GradientDrawable.Orientation.TOP_BOTTOM),
    TopRightToBottomLeft(GradientDrawable.Orientation.TR_BL),
    RightToLeft(GradientDrawable.Orientation.RIGHT_LEFT),
    BottomRightToTopLeft(GradientDrawable.Orientation.BR_TL),
    BottomToTop(GradientDrawable.Orientation.BOTTOM_TOP),
    BottomLeftToTopRight(GradientDrawable.Orientation.BL_TR),
    LeftToRight(GradientDrawable.Orientation.LEFT_RIGHT),
    TopLeftToBottomRight(GradientDrawable.Orientation.TL_BR),
}
