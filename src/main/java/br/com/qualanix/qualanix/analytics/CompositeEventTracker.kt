/*
 * Forwards each event to every wrapped tracker, in list order.
 */
package br.com.qualanix.qualanix.analytics

class CompositeEventTracker(private val trackers: List<EventTracker>):
    EventTracker {
    override fun track(event: Event) {
        trackers.forEach {
            it.track(event)
        }
    }
}
