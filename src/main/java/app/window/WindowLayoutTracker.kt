package app.window

import android.content.Context
import androidx.window.layout.g_2
import java.util.concurrent.Executor
import H.a_2

/**
 * Listeners are added against an activity context with an executor, and removed by the same
 * listener instance.
 */
interface WindowLayoutTracker {
    fun addLayoutListener(activity: Context, executor: Executor, listener: a_2<g_2>)

    fun removeLayoutListener(listener: a_2<g_2>)
}
