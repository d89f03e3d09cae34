package view.fade

import android.view.View

private const val FADE_DURATION = 200L

/**
 * Fades the view in (isFade = true: made visible, alpha to 1) or out (isFade = false: alpha to 0,
 * then INVISIBLE, so it keeps its space in the layout).
 */
fun View.fade(isFade: Boolean) {
    animate().cancel()
    if (isFade) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_DURATION).start()
    } else {
        animate().alpha(0f).setDuration(FADE_DURATION).withEndAction { visibility = View.INVISIBLE }.start()
    }
}
