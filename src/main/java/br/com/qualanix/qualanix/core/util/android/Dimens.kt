/*
 * Converts dp to pixels as dp × density + 0.5, so 10 dp at density 2 gives 20.5, while 0 dp
 * returns exactly 0.
 */
package br.com.qualanix.qualanix.core.util.android

import android.content.Context

class Dimens {
    companion object {
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float {
            if (dp == 0F) {
                return 0F
            }
            val scale: Float = context.resources.displayMetrics.density
            return dp * scale + 0.5f
        }
    }
}
