/*
 * Wraps a category, action and label into a TrackingEvent always named custom_event.
 */
package app.analytics.product

import analytics.events.TrackingEvent

class CustomEvent(
    category: String,
    action: String,
    label: String
) : TrackingEvent(
    eventName = "custom_event",
    eventLabel = label,
    eventCategory = category,
    eventAction = action
)
