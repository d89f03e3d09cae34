package tracking

import analytics.events.EventTracker
import analytics.events.TrackingEvent

/**
 * The boarding search's events: the basic information screen's view and its field clicks.
 */
class Tracker(private val eventTracker: EventTracker) {

    fun trackScreenView() = eventTracker.track(BoardingEvent("screen_view", "basic_information"))

    fun trackCancelClick() = eventTracker.track(BoardingEvent("click", "address"))

    fun trackDatePickerClick() = eventTracker.track(BoardingEvent("click", "date_picker"))

    private class BoardingEvent(type: String, label: String) :
        TrackingEvent(eventName = "boarding", eventLabel = label, eventCategory = "boarding", type = type)
}
