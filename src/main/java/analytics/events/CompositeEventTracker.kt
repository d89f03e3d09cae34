/*
 * Fans each event out to every wrapped tracker, in list order.
 */
package analytics.events

class CompositeEventTracker(private val trackers: List<EventTracker>) : EventTracker {

    override fun track(eventData: TrackingEvent) = trackers.forEach { it.track(eventData) }
}
