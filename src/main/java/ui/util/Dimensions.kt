/*
 * Converts dp to pixels by multiplying by the screen density and adding a 0.5 rounding offset,
 * while zero stays zero.
 */
package ui.util

import android.content.Context

fun Context.dpToPx(dp: Float): Float {
    if (dp == 0f) {
        return 0f
    } else {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f)
    }
}
