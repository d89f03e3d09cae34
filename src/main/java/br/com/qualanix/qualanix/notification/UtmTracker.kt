/*
 * Sends a CampaignDetailsEvent from a Triple in UtmExtractor's order, mapping first to campaign,
 * second to medium and third to source.
 */
package br.com.qualanix.qualanix.notification

import analytics.events.EventTracker
import kotlin.Triple

class UtmTracker(
    private val eventTracker: EventTracker
) {
    fun trackUtms(utms: Triple<String, String, String>) {
        eventTracker.track(
            CampaignDetailsEvent(
                source = utms.third,
                medium = utms.second,
                campaign = utms.first
            )
        )
    }
}
