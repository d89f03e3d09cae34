package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbar: a message under the given view, shown for the set duration.
 */
class AppSnackbar private constructor(private val snackbar: Snackbar) {

    fun setDuration(duration: Int): AppSnackbar {
        snackbar.duration = duration
        return this
    }

    fun show() {
        snackbar.show()
    }

    companion object {
        fun make(view: View, text: CharSequence): AppSnackbar =
            AppSnackbar(Snackbar.make(view, text, Snackbar.LENGTH_SHORT))
    }
}
