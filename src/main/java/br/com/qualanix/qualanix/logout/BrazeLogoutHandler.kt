/*
 * Clears Braze state on logout: it flushes pending data at once, wipes stored Braze data after 3 s
 * and then reconfigures notifications through the initializer after 6 s.
 */
package br.com.qualanix.qualanix.logout

import android.content.Context
import android.os.Handler
import android.os.Looper
import br.com.qualanix.qualanix.notification.BrazeInitializer
import com.braze.Braze

class BrazeLogoutHandler(
    private val context: Context,
    private val braze: Braze,
    private val initializer: BrazeInitializer
) {
    // Braze data is wiped first; notifications are set up again after a longer delay
    fun logout() {
        braze.requestImmediateDataFlush()
        scheduleBrazeWipe()
        scheduleNotificationReset()
    }

    fun scheduleNotificationReset() {
        Handler(Looper.getMainLooper())
            .postDelayed(
                Runnable { resetNotifications() },
                6000L
            )
    }

    fun scheduleBrazeWipe() {
        // The handler is bound to the main looper, so the wipe runs on the main thread whichever
        // thread calls this.
        Handler(Looper.getMainLooper())
            .postDelayed(
                Runnable { wipeBrazeData() },
                3000L
            )
    }

    private fun resetNotifications() {
        initializer.configure()
    }

    private fun wipeBrazeData() {
        Braze.wipeData(context)
    }
}
