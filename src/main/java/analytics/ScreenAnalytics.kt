package analytics

import analytics.events.EventTracker
import tracking.PrimeEvent

/**
 * What the vet appointment screen reports: the tap on its schedule button.
 */
class ScreenAnalytics(private val tracker: EventTracker) {

    fun trackScheduleAppointmentClick() = tracker.track(PrimeEvent("click", "appointment:schedule"))
}
