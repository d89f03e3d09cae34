/*
 * Sends a new BannerClickEvent through the injected event tracker on each call.
 */
package app.home.banner

import analytics.events.EventTracker

class HealthBannerTracker(private val fireBaseTracker: EventTracker) {
    fun trackClick() {
        fireBaseTracker.track(
            BannerClickEvent()
        )
    }
}
