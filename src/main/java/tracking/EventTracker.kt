package tracking

import analytics.events.TrackingEvent

/**
 * The app's visit: each screen that comes to the front marks activity, and a start after
 * SESSION_TIMEOUT_MS without activity reports a new session to the tracker.
 */
class EventTracker(
    private val tracker: analytics.events.EventTracker,
    private val clock: () -> Long = System::currentTimeMillis
) {

    private var lastActivity: Long? = null

    fun start() {
        val last = lastActivity
        if (last == null || clock() - last > SESSION_TIMEOUT_MS) {
            tracker.track(SessionStartEvent())
        }
        update()
    }

    fun update() {
        lastActivity = clock()
    }

    private class SessionStartEvent : TrackingEvent("session_start", eventCategory = "session")

    private companion object {
        const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
