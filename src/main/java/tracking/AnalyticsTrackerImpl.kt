package tracking

import analytics.events.EventTracker
import analytics.events.TrackingEvent

/**
 * Sends each event down the chain of analytics services it is given.
 */
class AnalyticsTrackerImpl(private val chain: EventTracker) : EventTracker {

    override fun track(event: TrackingEvent) = chain.track(event)
}
