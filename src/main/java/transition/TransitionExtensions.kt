package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Animates the next layout changes of this view group with the given transition.
 */
fun ViewGroup.applyTransition(transition: Transition) {
    TransitionManager.beginDelayedTransition(this, transition)
}
