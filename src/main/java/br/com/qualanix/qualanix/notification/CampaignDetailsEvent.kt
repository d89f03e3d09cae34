/*
 * Analytics event named "campaign_details" that carries the source, medium and campaign strings as
 * attributes.
 */
package br.com.qualanix.qualanix.notification

import analytics.events.TrackingEvent

class CampaignDetailsEvent(
    private val source: String,
    private val medium: String,
    private val campaign: String
) : TrackingEvent("campaign_details") {

    /**
     * Copies the parent attributes into a fresh map on each read, then adds the three keys,
     * overwriting any parent entries with the same names.
     */
    override val stringAttributes: Map<String, String>
        get() = super.stringAttributes.toMutableMap().apply {
            put("source", source)
            put("medium", medium)
            put("campaign", campaign)
        }
}
