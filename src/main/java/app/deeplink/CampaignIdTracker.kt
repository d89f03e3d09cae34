/*
 * Receives gclid and gbraid click ids that deep-link handling extracts.
 */
package app.deeplink

interface CampaignIdTracker {
    fun trackGclid(value: String)
    fun trackGbraid(value: String)
}
