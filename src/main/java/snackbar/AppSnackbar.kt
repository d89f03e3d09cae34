package snackbar

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbar: a message under the given view, shown for the set duration.
 */
class AppSnackbar private constructor(private val snackbar: Snackbar) {

    fun setDuration(duration: Int): AppSnackbar {
        snackbar.duration = duration
        return this
    }

    /**
     * Tints the bar with the type's theme colour and puts the type's icon, if any, before the text.
     */
    fun setType(type: DesignSystemSnackbarType): AppSnackbar {
        val value = TypedValue()
        if (snackbar.context.theme.resolveAttribute(type.tintColor, value, true)) {
            snackbar.view.backgroundTintList = ColorStateList.valueOf(value.data)
        }
        if (type.icon != 0) {
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setCompoundDrawablesWithIntrinsicBounds(type.icon, 0, 0, 0)
        }
        return this
    }

    fun show() {
        snackbar.show()
    }

    /**
     * Shows the bar once the given delay, in milliseconds, has passed.
     */
    fun show(delayMillis: Int) {
        Handler(Looper.getMainLooper()).postDelayed({ snackbar.show() }, delayMillis.toLong())
    }

    companion object {
        fun make(view: View, text: CharSequence): AppSnackbar =
            AppSnackbar(Snackbar.make(view, text, Snackbar.LENGTH_SHORT))
    }
}
