/*
 * Forwards generic tracking events to Firebase Analytics. track builds a parameter Bundle from the
 * event, logs it under the event's name, then passes the same event to the shared logEvent helper
 * tagged "Firebase". Category, action and label are each added only when not blank, and the
 * event's string attributes are copied in after them.
 */
package analytics.firebase

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import util.logEvent

class FirebaseEventTracker(
    private val analytics: FirebaseAnalytics
) : EventTracker {

    override fun track(eventData: TrackingEvent) {
        val eventParams = createEventParams(eventData)
        logTrackingEvent(eventData.name, eventParams)
        logEvent("Firebase", eventData)
    }

    private fun logTrackingEvent(eventName: String, eventParams: Bundle) {
        analytics.logEvent(eventName, eventParams)
    }

    private fun createEventParams(eventData: TrackingEvent): Bundle = Bundle().apply {
        addEventCategory(eventData)
        addEventAction(eventData)
        addEventLabel(eventData)
        // Attributes go in after the three fixed keys, so an attribute keyed "event_label" (or
        // category/action) replaces the value set above.
        eventData.stringAttributes.forEach { attribute ->
            putString(attribute.key, attribute.value)
        }
    }

    private fun Bundle.addEventCategory(event: TrackingEvent) {
        // A blank value such as "" or "  " leaves the key out entirely rather than sending an
        // empty parameter.
        if (event.category.isNotBlank()) {
            putString("event_category", event.category)
        }
    }

    private fun Bundle.addEventAction(event: TrackingEvent) {
        if (event.action.isNotBlank()) {
            putString("event_action", event.action)
        }
    }

    private fun Bundle.addEventLabel(event: TrackingEvent) {
        if (event.label.isNotBlank()) {
            putString("event_label", event.label)
        }
    }
}
