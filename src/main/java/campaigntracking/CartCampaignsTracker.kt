package campaigntracking

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker
import cart.showcase.CartProductEngagement

/**
 * Reports the engagement of a cart showcase product (a tap or an add) as an identified event.
 */
class CartCampaignsTracker(private val eventTracker: EventTracker) {

    fun trackEngagement(engagement: CartProductEngagement) {
        eventTracker.track(Event.IdentifiedEvent(id = engagement.id, type = engagement.type))
    }
}
