/*
 * Turns a tab label into a click tracking event whose action is "bottom-nav:item:" plus the
 * slugged label, and passes it to the injected tracker.
 */
package br.com.qualanix.qualanix.main

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import util.toSlug

class BottomNavAnalytics(
    private val eventTracker: EventTracker
) {

    fun trackTabSelection(label: String) {
        eventTracker.track(
            BottomNavClickEvent(
                action = "bottom-nav:item:${toSlug(label)}"
            )
        )
    }

    private class BottomNavClickEvent(
        action: String
    ) : TrackingEvent(
        eventName = "click",
        eventCategory = "click",
        eventAction = action
    )
}
