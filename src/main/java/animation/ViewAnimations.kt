package animation

import android.view.View

/**
 * Stops the animation running on this view, so a new layout change starts from a still view.
 */
fun View.clear() = clearAnimation()
