/*
 * Builds an analytics hit from a TrackingEvent's category, label, action and string attributes,
 * sends it through the tracker, then asks the helper to dispatch stored hits and logs the event.
 */
package app.analytics.ga

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import app.logging.GlobalExceptionLogger
import app.hits.ApplicationHelper
import app.hits.CartEventBuilder
import tracking.ConfigKey
import util.logEvent

class AnalyticsTracker(
    private val googleAnalytics: ApplicationHelper,
    private val tracker: ConfigKey
) : EventTracker {

    override fun track(eventData: TrackingEvent) {
        val googleEvent = CartEventBuilder().apply {
            setCategory(eventData.category)
            setLabel(eventData.label)
            setAction(eventData.action)
            // Each attribute key/value pair is set on the builder as an extra field.
            eventData.stringAttributes.map { (key, value) ->
                set(key, value)
            }
        }

        sendEvent(eventData, googleEvent)
    }

    private fun sendEvent(eventData: TrackingEvent, googleEvent: CartEventBuilder) {
        tracker.send(googleEvent.build())
        try {
            // A dispatch failure is only logged, so logEvent still runs; an exception from send
            // above is outside the try and reaches the caller.
            googleAnalytics.dispatchLocalHits()
        } catch (exception: Exception) {
            GlobalExceptionLogger.logException(exception)
        }

        logEvent("Google Analytics", eventData)
    }
}
