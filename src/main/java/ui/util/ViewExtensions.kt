/*
 * Extension functions that fit a view to the system bar insets and that throttle repeated clicks.
 * The two inset functions each register a listener that, whenever insets are dispatched, turns the
 * status, system or navigation bar insets into margins or padding, and each returns the view so
 * calls can be chained. A view holds only one such listener, so calling both functions on the same
 * view keeps only the last. The click helper wraps an action in a listener that ignores taps
 * arriving within the interval after the last accepted one.
 */
@file:JvmName("ViewExtensionsKt")

package ui.util

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

fun View.applyInsetMargins(top: Boolean, bottom: Boolean): View {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        updateInsetMargins(top, bottom, view, windowInsets)
    }
    return this
}

private fun updateInsetMargins(
    top: Boolean,
    bottom: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    if (top) {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

        // updateLayoutParams casts to MarginLayoutParams, so the parent must give this view
        // margin-capable layout params.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
    }

    if (bottom) {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.bottom
        }
    }

    // The insets are returned unchanged rather than consumed.
    return windowInsets
}

fun View.applyInsetPadding(top: Boolean, bottom: Boolean): View {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        updateInsetPadding(top, bottom, view, windowInsets)
    }
    return this
}

private fun updateInsetPadding(
    top: Boolean,
    bottom: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    if (top) {
        // The top padding uses the top value of the combined system bars, and the existing left,
        // right and bottom padding is kept.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
    }

    if (bottom) {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

        // This replaces the bottom padding outright, so any bottom padding set in the layout is
        // overwritten.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
    }

    return windowInsets
}

fun View.setDebouncedClickListener(debounceInterval: Long = 1000, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // State belongs to this listener alone and starts at 0, so the first click passes, since
        // elapsedRealtime counts from boot.
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // With a 1000 ms interval, a tap 400 ms after the last accepted one is dropped and
            // does not reset the timer.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) return
            else action()

            // The time is read after the action runs, so a slow action makes the blocked window
            // longer.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
