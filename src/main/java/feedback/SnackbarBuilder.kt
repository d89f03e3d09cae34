/*
 * Builds a Material Snackbar step by step. The companion factories fix the anchor and text, the
 * setters store action, type and duration and return the builder for chaining, and show applies
 * them all at once. The type supplies a theme attribute for the background tint and an optional
 * icon placed before the message. The bottom margin is written into the Snackbar view's layout
 * params before it is shown.
 */
package feedback

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar

/**
 * Collects text, action, type and duration for a Material Snackbar anchored on a view; show()
 * builds and shows it, lifted by the given bottom margin in pixels.
 */
class SnackbarBuilder private constructor(
    private val anchorView: View,
    private val text: CharSequence
) {
    /**
     * Zero means no action text has been set. It is read only when a listener exists.
     */
    @StringRes
    private var actionText: Int = 0
    private var actionListener: View.OnClickListener? = null
    /**
     * Neutral and LENGTH_SHORT apply when their setters are never called.
     */
    private var type: DesignSystemSnackbarType = DesignSystemSnackbarType.Neutral
    private var duration: Int = Snackbar.LENGTH_SHORT

    fun setAction(@StringRes text: Int, listener: View.OnClickListener): SnackbarBuilder {
        actionText = text
        actionListener = listener
        return this
    }

    fun setType(type: DesignSystemSnackbarType): SnackbarBuilder {
        this.type = type
        return this
    }

    /**
     * Milliseconds, or one of the Snackbar.LENGTH_ constants.
     */
    fun setDuration(duration: Int): SnackbarBuilder {
        this.duration = duration
        return this
    }

    fun show(bottomMargin: Int): Snackbar {
        val snackbar = Snackbar.make(anchorView, text, duration)
        // The action is added only after setAction, since the listener stays null until then.
        actionListener?.let { snackbar.setAction(actionText, it) }

        // The type's colour is a theme attribute, resolved against the anchor's theme.
        val typedValue = TypedValue()
        // If the attribute cannot be resolved, the Snackbar keeps its default background.
        if (anchorView.context.theme.resolveAttribute(type.tintColor, typedValue, true)) {
            snackbar.setBackgroundTint(typedValue.data)
        }
        // An icon of 0 means none. Any other icon goes at the start of the message text, found by
        // Material's snackbar_text id.
        if (type.icon != 0) {
            snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(type.icon, 0, 0, 0)
        }
        (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = bottomMargin
            // Reassigning the params makes the view apply the new margin. Params of another type
            // leave the margin as it was.
            snackbar.view.layoutParams = params
        }

        snackbar.show()
        return snackbar
    }

    companion object {
        fun fromText(anchorView: View, text: CharSequence): SnackbarBuilder =
            SnackbarBuilder(anchorView, text)

        /**
         * The string is resolved here from the anchor's context, so both factories end up holding
         * plain text.
         */
        fun fromResource(anchorView: View, @StringRes text: Int): SnackbarBuilder =
            SnackbarBuilder(anchorView, anchorView.context.getString(text))
    }
}
