/*
 * Turns each campaign click id it receives into one attribution event sent through the injected
 * tracker. Both methods use the same event name, differ only in category and pass the raw id as
 * the label.
 */
package br.com.qualanix.qualanix.deeplink

import analytics.events.EventTracker
import app.deeplink.CampaignIdTracker

class DeeplinkAttributionTracker(
    private val firebaseEventTracker: EventTracker
) : CampaignIdTracker {

    override fun trackGbraid(gbraId: String) {
        firebaseEventTracker.track(
            CorrectionAttributionEvent(
                eventName = AttributionConstants.eventName,
                eventCategory = AttributionConstants.gbraidCategory,
                gId = gbraId
            )
        )
    }

    override fun trackGclid(gclId: String) {
        firebaseEventTracker.track(
            CorrectionAttributionEvent(
                eventName = AttributionConstants.eventName,
                eventCategory = AttributionConstants.gclidCategory,
                gId = gclId
            )
        )
    }
}
