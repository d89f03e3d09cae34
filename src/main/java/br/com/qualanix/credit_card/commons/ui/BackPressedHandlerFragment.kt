/*
 * Lets subclasses turn on a back-press callback that swallows back presses, and turn it off again,
 * for as long as the fragment's lifecycle allows.
 */
package br.com.qualanix.credit_card.commons.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

open class BackPressedHandlerFragment(
    layoutId: Int
) : Fragment(layoutId) {

    private val suppressBackPressedCallback by lazy {
        SuppressBackPressedCallback()
    }

    protected fun enableBackPressSuppression() {
        // Removing the callback before adding it again means repeated calls register it only once.
        // It also becomes the most recently added callback, which the dispatcher tries first.
        suppressBackPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            suppressBackPressedCallback,
        )
        suppressBackPressedCallback.isEnabled = true
    }

    protected fun disableBackPressSuppression() {
        suppressBackPressedCallback.isEnabled = false
    }

    // Swallows back presses while enabled.
    private class SuppressBackPressedCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = Unit
    }
}
