package app.analytics.ga

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import app.logging.GlobalExceptionLogger
import ra.b_2
import ra.c_2
import ra.g_2
import util.AnalyticsLogger

class AnalyticsTracker(
    private val googleAnalytics: b_2,
    private val tracker: g_2
) : EventTracker {

    override fun track(eventData: TrackingEvent) {
        val googleEvent = c_2().apply {
            i(eventData.category)
            j(eventData.label)
            h(eventData.action)
            eventData.stringAttributes.map { (key, value) ->
                d(key, value)
            }
        }

        sendEvent(eventData, googleEvent)
    }

    private fun sendEvent(eventData: TrackingEvent, googleEvent: c_2) {
        // The built event goes to the tracker before the call on googleAnalytics, and a throw from
        // that call does not undo it.
        tracker.d(googleEvent.c())
        // A failure here is only logged, so the local event log below still runs.
        try {
            googleAnalytics.h()
        } catch (exception: Exception) {
            GlobalExceptionLogger.logException(exception)
        }

        AnalyticsLogger.logEvent("Google Analytics", eventData)
    }
}
