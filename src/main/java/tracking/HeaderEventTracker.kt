/*
 * Implements HeaderTracker by building one TrackingEvent subclass per call and passing it straight
 * to the injected EventTracker. It keeps no state, so calls may come in any order.
 */
package tracking

import analytics.events.EventTracker

class HeaderEventTracker(
    private val eventTracker: EventTracker
) : HeaderTracker {
    override fun trackItemClick(item: String, screenName: String) {
        eventTracker.track(ItemClickEvent(item, screenName))
    }

    override fun trackSearchClick(screenName: String) {
        eventTracker.track(SearchFieldClickEvent(screenName))
    }

    override fun trackStatusView(status: String, screenName: String) {
        eventTracker.track(CepStatusEvent(status, screenName))
    }
}
