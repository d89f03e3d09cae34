package br.com.qualanix.qualanix.core.util.android

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

/**
 * The host activity's short messages: a snackbar over the host's content, anchored on the view
 * above the bottom bar. A new tab screen dismisses the message of the last one.
 */
class MessageDisplayer {

    private var content: WeakReference<View>? = null
    private var anchor: WeakReference<View>? = null
    private var message: Snackbar? = null

    fun setup(activity: Activity, anchorView: View?) {
        content = WeakReference(activity.findViewById(android.R.id.content))
        anchor = anchorView?.let { WeakReference(it) }
    }

    fun show(@StringRes messageRes: Int) {
        val view = content?.get() ?: return
        dismiss()
        message = Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG)
            .setAnchorView(anchor?.get())
            .also { it.show() }
    }

    fun dismiss() {
        message?.dismiss()
        message = null
    }
}
