package tracking.listing

import analytics.events.TrackingEvent

/**
 * The name is passed as both the event's name and its type.
 */
class ActionTrackingEvent(action: String, name: String, label: String) : TrackingEvent(
    eventName = name,
    eventLabel = label,
    type = name,
    eventAction = action
)
