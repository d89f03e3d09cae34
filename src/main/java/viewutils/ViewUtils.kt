package viewutils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.annotation.DimenRes
import androidx.transition.TransitionManager

/**
 * Animates the next layout changes inside the group (views added, removed or shown).
 */
fun beginLayoutChange(group: ViewGroup) {
    TransitionManager.beginDelayedTransition(group)
}

/**
 * Animates the next layout changes inside the group, as beginLayoutChange does.
 */
fun animateLayout(group: ViewGroup) = beginLayoutChange(group)

/**
 * A seek bar listener whose start and stop of a touch do nothing unless overridden.
 */
interface SeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}

/**
 * Runs block once, after the view's next layout pass, when its size is known.
 */
fun View.afterMeasured(block: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)
