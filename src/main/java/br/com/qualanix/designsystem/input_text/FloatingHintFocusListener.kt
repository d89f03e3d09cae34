/*
 * Animates the hint label between a floating and a default state as the edit text gains or loses
 * focus. Each focus change starts a short bounds transition on the container, runs the matching
 * callback, and then hands the event on to an optional chained listener.
 */
package br.com.qualanix.designsystem.input_text

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import resources.isEmpty

internal class FloatingHintFocusListener(
    private val container: ViewGroup,
    private val editText: EditText,
    private val nextListener: View.OnFocusChangeListener?,
    private val onShowFloatingHint: () -> Unit,
    private val onShowDefaultHint: () -> Unit
) : View.OnFocusChangeListener {

    private val transition = ChangeBounds().apply {
        duration = 100L
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        TransitionManager.beginDelayedTransition(container, transition)
        if (hasFocus) {
            onShowFloatingHint.invoke()
        } else {
            // On losing focus the hint returns to its default state only when the field holds no
            // text, so typed content keeps the hint floating.
            if (editText.isEmpty()) {
                onShowDefaultHint.invoke()
            }
        }
        // The chained listener is called last and always, so the caller's own focus handling still
        // runs after the hint logic.
        nextListener?.onFocusChange(view, hasFocus)
    }
}
