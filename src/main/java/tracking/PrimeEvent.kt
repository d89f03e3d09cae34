package tracking

import analytics.events.TrackingEvent

/**
 * An event of the Prime screens: its type (click, view, error) and the label of what was used.
 */
class PrimeEvent(type: String, label: String) : TrackingEvent(
    eventName = "prime",
    eventLabel = label,
    eventCategory = "prime",
    type = type
)
