package viewutils

import android.view.ViewGroup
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
