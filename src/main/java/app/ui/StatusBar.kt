package app.ui

import androidx.fragment.app.Fragment
import statusbar.resetStatusBarColor
import statusbar.setStatusBarColor

/**
 * Paints the status bar of the fragment's activity; with no color it goes back to the theme's own
 * status bar color and icons.
 */
fun setStatusBarColor(fragment: Fragment, color: Int? = null, lightStatusBar: Boolean = false) {
    val activity = fragment.requireActivity()
    if (color == null) activity.resetStatusBarColor() else activity.setStatusBarColor(color, lightStatusBar)
}
