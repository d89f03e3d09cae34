/*
 * Forwards each cart product engagement to the composite event tracker as an identified event
 * carrying the engagement's id and type.
 */
package analytics.engagement

import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event
import cart.showcase.CartProductEngagement

class EngagementTracker(
    private val analyticsTrackerManager: CompositeEventTracker
) {

    fun track(engagement: CartProductEngagement) {
        analyticsTrackerManager.track(Event.IdentifiedEvent(id = engagement.id, type = engagement.type))
    }
}
