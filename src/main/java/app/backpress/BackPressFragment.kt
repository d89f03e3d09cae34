package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

open class BackPressFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * Created on first use, so enable and disable always act on one callback instance.
     */
    private val backCallback by lazy { BackCallback() }

    protected fun enableBackCallback() {
        // Any earlier registration is removed first, so the callback is registered only once.
        // Disable only clears isEnabled and never unregisters it.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        backCallback.isEnabled = true
    }

    protected fun disableBackCallback() {
        backCallback.isEnabled = false
    }

    // Swallows back presses while enabled.
    class BackCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }
}
