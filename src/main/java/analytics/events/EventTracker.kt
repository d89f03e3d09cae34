/*
 * Contract for any sink that records one TrackingEvent per call.
 */
package analytics.events

interface EventTracker {

    fun track(event: TrackingEvent)
}
