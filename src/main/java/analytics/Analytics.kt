package analytics

import analytics.events.EventTracker
import analytics.events.TrackingEvent

/**
 * The host list's events: the screen's start, going back, opening the calendar and a host.
 */
class Analytics(private val eventTracker: EventTracker) {

    fun start() = eventTracker.track(HostListEvent("screen_view", "host_list"))

    fun back() = eventTracker.track(HostListEvent("click", "back"))

    fun openCalendar() = eventTracker.track(HostListEvent("click", "calendar"))

    fun openHost() = eventTracker.track(HostListEvent("click", "host"))

    private class HostListEvent(type: String, label: String) :
        TrackingEvent(eventName = "boarding_host_list", eventLabel = label, eventCategory = "boarding", type = type)
}
