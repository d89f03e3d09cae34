/*
 * Runs the click action at most once per interval: the first click disables the listener and posts
 * a runnable that re-enables it after intervalMillis (500 ms by default). Clicks in between are
 * dropped, not queued.
 */
package br.com.qualanix.qualanix.core.util.android

import android.os.Handler
import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long = DEBOUNCE_MS,
    private val action: () -> Unit
) : View.OnClickListener {

    private val handler = Handler()
    private var enabled = true

    private val resetRunnable = Runnable {
        enabled = true
    }

    override fun onClick(v: View?) {
        if (enabled) {
            enabled = false
            handler.postDelayed(resetRunnable, intervalMillis)
            action.invoke()
        }
    }

    private companion object {
        private const val DEBOUNCE_MS = 500L
    }
}
