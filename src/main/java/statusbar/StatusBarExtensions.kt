package statusbar

import android.app.Activity
import android.util.TypedValue
import androidx.core.view.WindowCompat

/**
 * Paints the status bar with the given color; lightStatusBar asks for dark icons over it.
 */
fun Activity.setStatusBarColor(color: Int, lightStatusBar: Boolean) {
    window.statusBarColor = color
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
}

/**
 * Puts back the status bar color and icon appearance that the activity's theme declares.
 */
fun Activity.resetStatusBarColor() {
    val typedValue = TypedValue()
    val color = if (theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)) typedValue.data else 0
    val lightStatusBar = theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true) && typedValue.data != 0
    setStatusBarColor(color, lightStatusBar)
}
