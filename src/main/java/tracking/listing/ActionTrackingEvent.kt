package tracking.listing

import analytics.events.TrackingEvent

/**
 * The name is passed as both the event's name and its event.
 */
class ActionTrackingEvent(action: String, name: String, label: String) : TrackingEvent(
    name = name,
    label = label,
    event = name,
    action = action
)
